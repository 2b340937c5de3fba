// Stand-in for Minecraft's projectile base: moves by its velocity each tick and hands on the entities its step passes.
package net.minecraft;

import java.util.ArrayList;

public class class_1668 extends class_1297 {
    private class_1297 owner;

    public class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        // The type argument is ignored, so this stub keeps no entity type, unlike Minecraft's
        // projectile, which keeps it.
        super(world);
    }

    public class_1668(class_1299<? extends class_1668> type, class_1309 owner, class_243 velocity, class_1937 world) {
        this(type, world);
        this.owner = owner;
        method_18799(velocity);
    }

    public class_1297 method_24921() {
        return owner;
    }

    protected boolean method_7468() {
        return false;
    }

    protected float method_7466() {
        return 1.0f;
    }

    protected void method_7488(class_239 result) {
        if (result.method_17783() == class_239.class_240.field_1331) {
            method_7454((class_3966) result);
        }
    }

    protected void method_7454(class_3966 result) {
    }

    /** An entity that can be hit (method_5863) is hit when this tick's step passes within one block of its eyes. */
    @Override
    public void method_5773() {
        class_243 v = method_18798();
        for (class_1297 other : new ArrayList<>(method_73183().entities)) {
            if (other != this && !removed && other.method_5863() && passes(other, v)) {
                method_7488(new class_3966(other));
            }
        }
        if (!removed) {
            // Moves by the full velocity, with no drag and no block collision, unlike Minecraft's
            // projectile.
            method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        }
    }

    private boolean passes(class_1297 other, class_243 v) {
        double dx = other.method_23317() - method_23317();
        double dy = other.method_23320() - method_23318();
        double dz = other.method_23321() - method_23321();
        double length = v.method_1033();
        double along = length == 0 ? 0 : Math.max(0, Math.min(1, (dx * v.field_1352 + dy * v.field_1351 + dz * v.field_1350) / (length * length)));
        return new class_243(dx - v.field_1352 * along, dy - v.field_1351 * along, dz - v.field_1350 * along).method_1033() <= 1;
    }
}
