// Stand-in for Minecraft's block list.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_28048 = new class_2248();
}
