// Stand-in for Minecraft's sound category.
package net.minecraft;

public class class_3419 {
    public static final String field_15248 = "field_15248";
}
