/*
 * Projectile fired by FirechargeLauncherItem when field_28042 is the chosen ammo. Each tick it
 * sets its motion back to the speed it was launched with, and on the client it emits one
 * field_11205 particle at its position. A hit on its own owner is ignored. Any other hit runs the
 * inherited handling, then on the server plays level event 2001 with the raw id of field_28048's
 * default state and removes the projectile. Its method_7454 override deals a fixed DAMAGE of 10
 * through method_64419, credited to the owner when the owner is a class_1309.
 */
package com.example.firechargelauncher;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3856;
import net.minecraft.class_3966;

public class DripstoneProjectileEntity extends class_1668 implements class_3856 {

    /**
     * Length of the launch vector, which method_5773 restores every tick; it stays 0 for instances
     * made by the registry constructor, and that turns the rescaling off.
     */
    private double desiredSpeed = 0;

    private static final float DAMAGE = 10.0f;

    public DripstoneProjectileEntity(class_1299<? extends DripstoneProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public DripstoneProjectileEntity(class_1937 level, class_1309 shooter, class_243 direction) {
        super(FirechargeLauncherMod.DRIPSTONE_PROJECTILE, shooter, direction, level);
        this.desiredSpeed = direction.method_1033();
    }

    @Override
    protected void method_7488(class_239 result) {
        if (result.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHit = (class_3966) result;
            // Hitting the shooter returns before the inherited handling and before the removal
            // below, so the projectile keeps flying instead of stopping at its own owner.
            if (entityHit.method_17782().method_5779(this.method_24921())) {
                return;
            }
        }

        super.method_7488(result);

        if (!this.method_73183().method_8608()) {
            this.method_73183().method_20290(2001, this.method_24515(),
                    class_2248.method_9507(class_2246.field_28048.method_9564()));
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);

        if (!this.method_73183().method_8608()) {
            class_1297 entity = result.method_17782();
            class_1297 owner = this.method_24921();

            class_1282 damageSource = this.method_48923().method_48800(this,
                    owner instanceof class_1309 ? (class_1309) owner : null);

            // field_6008 is zeroed on both sides of method_64419, so this hit starts from 0 and
            // leaves 0 behind, whatever the target held before or the damage call set.
            entity.field_6008 = 0;

            entity.method_64419(damageSource, DAMAGE);

            entity.field_6008 = 0;
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Use desiredSpeed to set velocity to maintain constant speed
        class_243 motion = this.method_18798();

        // The 0.1 threshold skips rescaling for registry-built instances, where desiredSpeed is 0.
        // For example, with a launch vector of length 20, the motion keeps its direction each tick
        // and is set back to length 20.
        if (desiredSpeed > 0.1) {
            class_243 direction = motion.method_1029();
            class_243 newVelocity = direction.method_1021(desiredSpeed);
            this.method_18799(newVelocity);
        } else {
            this.method_18799(motion);
        }

        // Client-side particle effects
        if (this.method_73183().method_8608()) {
            this.method_73183().method_8406(
                    class_2398.field_11205,
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    0, 0, 0);
        }
    }

    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    protected float method_7466() {
        return 1.0f;
    }

    @Override
    protected boolean method_7468() {
        return false;
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(class_1802.field_28042);
    }
}
