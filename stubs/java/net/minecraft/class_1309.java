// Stand-in for Minecraft's living entity: health, invulnerability ticks and status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1282 lastDamageSource;
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    @Override
    public double method_23320() {
        return method_23318() + 1.62;
    }

    /** Refused while invulnerability ticks are left; a hit leaves 10 of them. */
    @Override
    public boolean method_64419(class_1282 source, float amount) {
        if (field_6008 > 0) {
            return false;
        }
        health -= amount;
        lastDamageSource = source;
        field_6008 = 10;
        return true;
    }

    public void method_6092(class_1293 effect) {
        effects.add(effect);
    }
}
