// Stand-in for Minecraft's damage sources.
package net.minecraft;

public class class_8109 {
    /** A mob projectile's damage source. */
    public class_1282 method_48800(class_1297 source, class_1309 attacker) {
        return new class_1282(source, attacker);
    }
}
