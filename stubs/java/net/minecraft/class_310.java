// Stand-in for Minecraft's client: its player, if any, and its field of view setting.
package net.minecraft;

public class class_310 {
    public class_1657 field_1724;
    public float fov = 70;
}
