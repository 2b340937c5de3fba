// Stand-in for Minecraft's player inventory: its slots, then the player's offhand as the last one.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] slots = new class_1799[36];
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
        Arrays.setAll(slots, i -> new class_1799(null, 0));
    }

    public boolean method_7379(class_1799 stack) {
        return Arrays.stream(slots).anyMatch(slot -> slot.method_31574(stack.method_7909()));
    }

    public int method_5439() {
        return slots.length + 1;
    }

    public class_1799 method_5438(int slot) {
        return slot < slots.length ? slots[slot] : player.offHand;
    }
}
