// Stand-in for Minecraft's player inventory: its slots, without the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] slots = new class_1799[36];

    public class_1661() {
        Arrays.setAll(slots, i -> new class_1799(null, 0));
    }

    public boolean method_7379(class_1799 stack) {
        return Arrays.stream(slots).anyMatch(slot -> slot.method_31574(stack.method_7909()));
    }

    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }
}
