// Stand-in for Minecraft's action result: the two results the mod returns.
package net.minecraft;

public enum class_1269 {
    field_5814, field_21466
}
