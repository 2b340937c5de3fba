/*
 * Spawns single shots into a server world and runs one world tick to check what a hit does to a
 * target placed on the z axis. The checks cover health, fire, effects, explosions, world events
 * and the shot's removal. Shots are placed with launched at the launcher's firing point. The owner
 * is only added to the world in the test that checks it is never hit. Each test gets a new
 * instance from InGame, so the world and owner are fresh.
 */
package com.example.firechargelauncher;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class ProjectileTest {
    private final class_3218 world = new class_3218();
    private final class_1657 owner = new class_1657(world);
    /**
     * A velocity of 20 along z, the normal shot speed measured in the launcher tests.
     */
    private final class_243 forward = new class_243(0, 0, 20);

    @Test
    void fireChargeHitDamagesAndBurnsALivingTargetAndIsRemoved() {
        class_1309 target = placed(new class_1309(world), 10);
        target.field_6008 = 5;
        class_1668 shot = launched(new FireChargeProjectileEntity(world, owner, forward, false));
        world.tickEntities();
        // From 20 health the plain fire charge takes 4, resets field_6008 from 5 to 0, adds one
        // effect and sets fire to 100 ticks.
        assertEquals(List.of(16f, 0, 1, 100), List.of(target.health, target.field_6008, target.effects.size(), target.fireTicks));
        assertEquals(new class_1282(shot, owner), target.lastDamageSource);
        assertTrue(shot.removed);
        assertEquals(List.of(), world.explosions);
    }

    @Test
    void explosiveFireChargeDealsEightAndExplodesAndOnlyLivingTargetsBurn() {
        class_1309 target = placed(new class_1309(world), 10);
        launched(new FireChargeProjectileEntity(world, owner, forward, true));
        world.tickEntities();
        assertEquals(12, target.health);
        // The explosion is recorded at the shot's own launch position, with power 2.0.
        assertEquals(List.of("power 2.0 at " + new class_243(0, owner.method_23320() - 0.1, 1)), world.explosions);
        target.method_31472();
        class_1297 thing = placed(new class_1297(world), 10);
        // This plain entity cannot take damage. After the second explosive shot it is still not on
        // fire, while the explosion count reaches 2.
        thing.method_5814(0, 1.5, 10);
        launched(new FireChargeProjectileEntity(world, owner, forward, true));
        world.tickEntities();
        assertEquals(List.of(0, 2), List.of(thing.fireTicks, world.explosions.size()));
    }

    @Test
    void dripstoneHitDamagesBreaksAndIsRemoved() {
        class_1309 target = placed(new class_1309(world), 10);
        target.field_6008 = 5;
        class_1668 shot = launched(new DripstoneProjectileEntity(world, owner, forward));
        world.tickEntities();
        // Dripstone takes 10 of the 20 health, also resets field_6008, and sets no fire.
        assertEquals(List.of(10f, 0, 0), List.of(target.health, target.field_6008, target.fireTicks));
        int state = class_2248.method_9507(class_2246.field_28048.method_9564());
        assertEquals(List.of("2001 at " + new class_2338(0, 1, 1) + " data " + state), world.events);
        assertTrue(shot.removed);
    }

    @Test
    void projectilesPassTheirOwnerUntouched() {
        world.method_8649(owner);
        class_243 back = new class_243(0, 0, -20);
        class_1668 fireCharge = launched(new FireChargeProjectileEntity(world, owner, back, true));
        class_1668 dripstone = launched(new DripstoneProjectileEntity(world, owner, back));
        world.tickEntities();
        assertEquals(20, owner.health);
        assertFalse(fireCharge.removed || dripstone.removed);
        assertEquals(List.of(), world.explosions);
        assertEquals(List.of(), world.events);
    }

    @Test
    void projectilesKeepTheirLaunchSpeedAndShowParticlesOnTheClient() {
        class_1937 client = new class_1937(true);
        for (class_1668 shot : List.of(new FireChargeProjectileEntity(client, owner, forward, false),
                new FireChargeProjectileEntity(client, owner, forward, true), new DripstoneProjectileEntity(client, owner, forward))) {
            // The velocity is overwritten with speed 3 before one client tick; reading 20
            // afterwards shows the tick restores the launch speed.
            shot.method_18799(new class_243(0, 0, 3));
            shot.method_5773();
            assertEquals(20, shot.method_18798().method_1033(), 1e-9);
        }
        String flame = class_2398.field_11240, second = class_2398.field_11239;
        // The particles of all three shots, eleven in total, are listed in the order the shots
        // ticked.
        assertEquals(List.of(flame, flame, flame, second, flame, second, flame, second, flame, second, class_2398.field_11205), client.particles);
    }

    private <T extends class_1297> T placed(T entity, double z) {
        entity.method_5814(0, 0, z);
        world.method_8649(entity);
        return entity;
    }

    /** Placed where the launcher puts a shot: one block ahead, 0.1 below the owner's eyes. */
    private <T extends class_1668> T launched(T shot) {
        shot.method_5814(0, owner.method_23320() - 0.1, owner.method_23321() + 1);
        world.method_8649(shot);
        return shot;
    }
}
