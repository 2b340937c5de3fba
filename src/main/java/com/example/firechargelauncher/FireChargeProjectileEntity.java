/*
 * Projectile fired by FirechargeLauncherItem with field_8814 ammo, in a normal or explosive form
 * fixed at construction. Like the dripstone projectile, it ignores hits on its owner, restores its
 * launch speed each tick, and is removed on any other server-side hit. The explosive form first
 * calls method_8437 at its own position with power 2.0F. Entity hits on the server deal 4 or 8
 * damage, then give a class_1309 target a field_5918 effect and call method_20803 with
 * FIRE_DURATION. On the client each tick spawns 2 field_11240 particles for the normal form, or 4
 * of them plus 4 field_11239 for the explosive form.
 */
package com.example.firechargelauncher;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3856;
import net.minecraft.class_3966;

public class FireChargeProjectileEntity extends class_1668 implements class_3856 {

    /**
     * Chooses the damage, the particle count and whether impact explodes. The registry constructor
     * sets it false, and fireExplosiveShot is the only caller here that passes true.
     */
    private boolean isExplosive;

    /**
     * Launch vector length; it is 0 for registry-built instances, which leaves their motion
     * unscaled in method_5773.
     */
    private double desiredSpeed = 0;

    private static final float NORMAL_DAMAGE = 4.0f;
    private static final float EXPLOSIVE_DAMAGE = 8.0f;

    private static final int FIRE_DURATION = 100;

    public FireChargeProjectileEntity(class_1299<? extends FireChargeProjectileEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.isExplosive = false;
    }

    public FireChargeProjectileEntity(class_1937 level, class_1309 shooter, class_243 direction,
            boolean isExplosive) {
        super(FirechargeLauncherMod.FIRE_CHARGE_PROJECTILE, shooter, direction, level);
        this.isExplosive = isExplosive;

        this.desiredSpeed = direction.method_1033();
    }

    @Override
    protected void method_7488(class_239 result) {
        if (result.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHit = (class_3966) result;

            // A hit on the owner returns before any handling, so the shooter is never exploded on
            // and does not end the projectile's flight.
            if (entityHit.method_17782().method_5779(this.method_24921())) {
                return;
            }
        }

        super.method_7488(result);

        if (!this.method_73183().method_8608()) {
            // The explosion is centred on the projectile itself, which is also passed as the
            // source entity, with power 2.0F and mode field_40891.
            if (this.isExplosive) {
                this.method_73183().method_8437(
                        this,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        2.0F,
                        class_1937.class_7867.field_40891);
            }

            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);

        if (!this.method_73183().method_8608()) {
            class_1297 entity = result.method_17782();
            class_1297 owner = this.method_24921();

            // For example, an explosive projectile deals 8.0f and a normal one deals 4.0f.
            float damage = this.isExplosive ? EXPLOSIVE_DAMAGE : NORMAL_DAMAGE;

            class_1282 damageSource = this.method_48923().method_48800(this,
                    owner instanceof class_1309 ? (class_1309) owner : null);

            // Clearing field_6008 before and after method_64419 means this hit neither depends on
            // nor leaves a nonzero value there for the next hit.
            entity.field_6008 = 0;

            entity.method_64419(damageSource, damage);

            entity.field_6008 = 0;

            // The effect and method_20803 apply only to class_1309 targets; any other entity just
            // takes the damage.
            if (entity instanceof class_1309) {
                class_1309 livingEntity = (class_1309) entity;
                livingEntity.method_6092(new class_1293(
                        class_1294.field_5918,
                        0,
                        0,
                        false,
                        false));

                entity.method_20803(FIRE_DURATION);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Client-side particle effects
        if (this.method_73183().method_8608()) {
            // The loop runs 4 times for the explosive form and 2 otherwise. Each field_11240 is
            // offset per axis by (r - 0.5) * 0.3, which is up to 0.15 either way for r between 0
            // and 1.
            for (int i = 0; i < (this.isExplosive ? 4 : 2); i++) {
                this.method_73183().method_8406(
                        class_2398.field_11240,
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.3,
                        this.method_23318() + (this.field_5974.method_43058() - 0.5) * 0.3,
                        this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.3,
                        0, 0, 0);

                if (this.isExplosive) {
                    this.method_73183().method_8406(
                            class_2398.field_11239,
                            this.method_23317(),
                            this.method_23318(),
                            this.method_23321(),
                            0, 0, 0);
                }
            }
        }

        // Use desiredSpeed to set velocity to maintain constant speed
        class_243 motion = this.method_18798();
        // Rescaling runs after the inherited tick, so it replaces whatever speed that tick left
        // while keeping the new direction. For example, a launch vector 100 long from
        // fireExplosiveShot is reset to length 100 every tick.
        if (desiredSpeed > 0.1) {
            // Use desired speed
            class_243 direction = motion.method_1029(); // Get direction, normalized
            class_243 newVelocity = direction.method_1021(desiredSpeed); // Scale by desired speed
            this.method_18799(newVelocity);
        } else {
            this.method_18799(motion);
        }
    }

    @Override
    protected boolean method_7468() {
        return false;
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
    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8814);
    }
}
