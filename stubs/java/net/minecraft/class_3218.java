// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.Collections;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only records count copies; nothing is sent to players.
        particles.addAll(Collections.nCopies(count, particle));
    }
}
