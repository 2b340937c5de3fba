// Stand-in for Minecraft's particle types.
package net.minecraft;

public class class_2398 {
    public static final String field_11240 = "flame";
    public static final String field_11239 = "field_11239";
    public static final String field_11205 = "field_11205";
}
