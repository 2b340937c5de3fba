// Stand-in for Minecraft's equipment slot.
package net.minecraft;

public class class_1304 {
    public static final String field_6173 = "field_6173";
}
