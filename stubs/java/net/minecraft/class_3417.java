// Stand-in for Minecraft's sound events.
package net.minecraft;

public class class_3417 {
    /**
     * Plain names here, not Minecraft's sound event objects.
     */
    public static final String field_14626 = "field_14626";
    public static final String field_15013 = "field_15013";
    public static final String field_28027 = "field_28027";
    public static final String field_15152 = "field_15152";
}
