// Stand-in for Minecraft's spawn group.
package net.minecraft;

public class class_1311 {
    public static final String field_17715 = "field_17715";
}
