/*
 * Drives the launcher through a player built by armed: use starts holding, hold ticks the item in
 * use, and release fires. The tests then check the stack counts, the launcher's wear, and the
 * entities, sounds, particles and explosions the world recorded. Entities are read by index in the
 * order they were added to the world. A shot fired by a test's first player therefore sits at
 * index 1, after that player at 0. Each test runs on a new instance made by InGame, so each test
 * gets a fresh world.
 */
package com.example.firechargelauncher;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class LauncherItemTest {
    private final class_3218 world = new class_3218();

    @Test
    void useStartsWithAmmoInTheOffhandOrInventoryAndIsRefusedWithAMessageOnTheServerOnlyWithout() {
        class_1657 player = armed(world, fireCharges(1));
        assertEquals(class_1269.field_21466, use(player));
        assertEquals(class_1268.MAIN_HAND, player.activeHand);
        // Offhand and first slot are empty and one pointed dripstone is in the second slot: ammo
        // found further into the inventory still lets use start.
        assertEquals(class_1269.field_21466, use(armed(world, empty(), empty(), dripstone(1))));

        player = armed(world, empty());
        assertEquals(class_1269.field_5814, use(player));
        assertNull(player.activeHand);
        assertEquals("No ammo: carry fire charges or pointed dripstone", player.message.getString());
        assertTrue(player.messageOnOverlay);
        // A client-side world (the true argument) gives the same refusal but sends no message, so
        // the message only comes from the server side.
        player = armed(new class_1937(true), empty());
        assertEquals(class_1269.field_5814, use(player));
        assertNull(player.message);
    }

    @Test
    void chargingAtFortyTicksPlaysOneSoundAndTenFlames() {
        class_1657 player = armed(world, fireCharges(2), fireCharges(2));
        use(player);
        hold(player, 39);
        assertEquals(List.of(), world.sounds);
        // 39 ticks and then 2 more makes 41: the sound arrives once the fortieth tick is reached
        // and is not repeated on the forty-first.
        hold(player, 2);
        assertEquals(List.of(class_3417.field_14626), world.sounds);
        assertEquals(Collections.nCopies(10, class_2398.field_11240), world.particles);
    }

    @Test
    void chargingGivesNothingWithoutFourOfOneAmmoKindOrToAUserThatIsNotAPlayer() {
        // Two fire charges and two dripstone make four items, but not four of one kind.
        class_1657 player = armed(world, fireCharges(2), dripstone(2));
        use(player);
        hold(player, 40);
        // Calls method_7852 directly with a living entity that is not a player and 72000 - 40 as
        // the last argument; this must add no sound or particle either.
        player.mainHand.method_7909().method_7852(world, new class_1309(world), player.mainHand, 72000 - 40);
        assertEquals(List.of(), world.sounds);
        assertEquals(List.of(), world.particles);
    }

    @Test
    void releaseFiresANormalShotOrAnExplosiveChargedOne() {
        class_1657 player = armed(world, fireCharges(6));
        // Ten ticks is short of forty, so this is a normal shot. It leaves at speed 20 from z = 1,
        // 0.1 below the eyes, and costs one fire charge (6 to 5) and one point of wear.
        assertTrue(fire(player, 10));
        class_1297 shot = world.entities.get(1);
        assertInstanceOf(FireChargeProjectileEntity.class, shot);
        assertEquals(20, shot.method_18798().method_1033(), 1e-9);
        assertEquals(List.of(0.0, player.method_23320() - 0.1, 1.0), List.of(shot.method_23317(), shot.method_23318(), shot.method_23321()));
        assertEquals(List.of(5, 1), List.of(player.offHand.method_7947(), player.mainHand.damage));

        // The forty-tick shot is the charged one: speed 100, four charges spent (5 to 1), and wear
        // rising from 1 to 5.
        assertTrue(fire(player, 40));
        assertEquals(100, world.entities.get(2).method_18798().method_1033(), 1e-9);
        assertEquals(List.of(1, 5), List.of(player.offHand.method_7947(), player.mainHand.damage));
        // The sounds come in order: the normal shot's, the charging sound at tick forty, then the
        // charged shot's.
        assertEquals(List.of(class_3417.field_15013, class_3417.field_14626, class_3417.field_15152), world.sounds);
        // A target at z = 10 is added last, and one world tick runs both shots in flight; the
        // result is exactly one explosion.
        class_1309 target = new class_1309(world);
        target.method_5814(0, 0, 10);
        world.method_8649(target);
        world.tickEntities();
        assertEquals(1, world.explosions.size());
    }

    @Test
    void aChargedShotNeedsFortyTicksAndFourOfTheAmmoKindItFires() {
        class_1657 player = armed(world, fireCharges(8));
        fire(player, 39);
        assertEquals(7, player.offHand.method_7947());
        player = armed(world, fireCharges(3));
        // Forty ticks but only three charges, so no charged shot is fired and one charge is spent
        // (3 to 2).
        fire(player, 40);
        assertEquals(2, player.offHand.method_7947());
        player = armed(world, fireCharges(2), dripstone(2));
        // With two of each kind, neither kind reaches four. A normal fire-charge shot takes one
        // from the offhand, leaves the dripstone slot at 2 and adds 1 wear.
        fire(player, 40);
        assertEquals(List.of(1, 2, 1), List.of(player.offHand.method_7947(), player.inventory.slots[0].method_7947(), player.mainHand.damage));
    }

    @Test
    void ammoIsChosenOffhandFirstThenFireChargeBeforeDripstoneAndSpentOffhandFirstThenSlotsInOrder() {
        // The offhand's dripstone wins over a fire charge in a slot; the shot sits at index 1,
        // after this player at 0.
        fire(armed(world, dripstone(1), fireCharges(1)), 1);
        assertInstanceOf(DripstoneProjectileEntity.class, world.entities.get(1));
        // The second player and shot take indexes 2 and 3. With an empty offhand, the fire charge
        // is picked even though the dripstone comes before it in the slots.
        fire(armed(world, empty(), dripstone(1), fireCharges(1)), 1);
        assertInstanceOf(FireChargeProjectileEntity.class, world.entities.get(3));
        class_1657 player = armed(world, fireCharges(1), fireCharges(2), dripstone(1), fireCharges(5));
        // Four fire charges are spent in order: the offhand's 1, then slot 0's 2, skipping the
        // dripstone in slot 1, then 1 of slot 2's 5. That leaves 0, 0, 1 and 4.
        fire(player, 40);
        class_1799[] slots = player.inventory.slots;
        assertEquals(List.of(0, 0, 1, 4), List.of(player.offHand.method_7947(), slots[0].method_7947(), slots[1].method_7947(), slots[2].method_7947()));
    }

    @Test
    void creativePlayersSpendNoAmmo() {
        class_1657 player = armed(world, fireCharges(4));
        player.creative = true;
        fire(player, 40);
        assertEquals(4, player.offHand.method_7947());
    }

    @Test
    void releaseSpawnsNothingOnTheClientOrForAUserThatIsNotAPlayer() {
        // On a client world the release still reports true, but the player's world holds only the
        // player, so no shot was spawned.
        class_1657 player = armed(new class_1937(true), fireCharges(1));
        assertTrue(fire(player, 10));
        assertEquals(List.of(player), player.method_73183().entities);
        // method_7840 called for a plain living entity returns false, and this test's server world
        // stays empty because no player was added to it.
        assertFalse(player.mainHand.method_7909().method_7840(player.mainHand, world, new class_1309(world), 0));
        assertEquals(List.of(), world.entities);
    }

    /** A player in the world holding the launcher, with the given offhand stack and first inventory slots. */
    private static class_1657 armed(class_1937 world, class_1799 offHand, class_1799... slots) {
        class_1657 player = new class_1657(world);
        player.mainHand = new class_1799(FirechargeLauncherMod.FIRECHARGE_LAUNCHER);
        player.offHand = offHand;
        // Fills the inventory slots from index 0 onward; slots not given keep what the inventory
        // starts with.
        System.arraycopy(slots, 0, player.inventory.slots, 0, slots.length);
        world.method_8649(player);
        return player;
    }

    private static class_1269 use(class_1657 player) {
        // Uses the player's own world, so a player built on a client world is used on the client
        // side.
        return player.mainHand.method_7909().method_7836(player.method_73183(), player, class_1268.MAIN_HAND);
    }

    private static void hold(class_1657 player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.tickItemUse();
        }
    }

    private static boolean fire(class_1657 player, int ticks) {
        use(player);
        hold(player, ticks);
        return player.releaseItemUse();
    }

    private static class_1799 fireCharges(int count) {
        return new class_1799(class_1802.field_8814, count);
    }

    private static class_1799 dripstone(int count) {
        return new class_1799(class_1802.field_28042, count);
    }

    private static class_1799 empty() {
        // A null item with count 0 stands for an empty slot.
        return new class_1799(null, 0);
    }
}
