/*
 * Checks what the mod's start leaves behind once InGame has run it. The two projectile entity
 * types and the launcher must be in the registries, and the launcher must be the only entry in its
 * item group. Client renderers must draw each projectile as its item, and the zoom must change the
 * field of view. The field of view is read from class_757 built on a client whose player holds a
 * given item and may be sneaking.
 */
package com.example.firechargelauncher;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class ModStartTest {
    @Test
    void modStartRegistersTheProjectileTypesAndTheLauncherInItsGroup() {
        class_1299<?> fireCharge = class_7923.field_41177.get(class_2960.method_60655("firechargelauncher", "fire_charge_projectile"));
        class_1299<?> dripstone = class_7923.field_41177.get(class_2960.method_60655("firechargelauncher", "dripstone_projectile"));
        assertEquals(List.of(0.3125f, 0.3125f, 0.5f, 0.5f), List.of(fireCharge.width, fireCharge.height, dripstone.width, dripstone.height));
        class_1792 launcher = class_7923.field_41178.get(class_2960.method_60655("firechargelauncher", "firechargelauncher"));
        assertEquals(FirechargeLauncherMod.FIRECHARGE_LAUNCHER_KEY, launcher.key);
        assertEquals(465, launcher.maxDamage);
        // fill runs every listener registered for that group, so a one-item list shows that the
        // launcher was added once and nothing else was added.
        assertEquals(List.of(launcher), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fill());
    }

    @Test
    void clientStartRegistersRenderersThatDrawEachProjectilesStack() {
        class_1657 player = new class_1657(new class_1937(true));
        assertSame(class_1802.field_8814, drawn(FirechargeLauncherMod.FIRE_CHARGE_PROJECTILE,
                new FireChargeProjectileEntity(player.method_73183(), player, player.look, false)));
        assertSame(class_1802.field_28042, drawn(FirechargeLauncherMod.DRIPSTONE_PROJECTILE,
                new DripstoneProjectileEntity(player.method_73183(), player, player.look)));
    }

    @Test
    void zoomQuartersTheFieldOfViewWhileSneakingWithTheLauncher() {
        // The unchanged value is 70, as the next test shows, and a quarter of 70 is 17.5.
        assertEquals(17.5f, fieldOfView(FirechargeLauncherMod.FIRECHARGE_LAUNCHER, true));
    }

    @Test
    void zoomLeavesTheFieldOfViewAloneWhenStandingWithAnotherItemOrWithNoPlayer() {
        assertEquals(70f, fieldOfView(FirechargeLauncherMod.FIRECHARGE_LAUNCHER, false));
        assertEquals(70f, fieldOfView(class_1802.field_8814, true));
        // A client with no player set still gives 70.
        assertEquals(70f, new class_757(new class_310()).method_3196(new class_4184(), 1, false));
    }

    private static class_1792 drawn(class_1299<?> type, class_3856 projectile) {
        // Builds the renderer with the factory registered for the type and returns the item of the
        // stack it draws for the projectile.
        return EntityRendererRegistry.factories.get(type).apply(new class_310()).render(projectile).method_7909();
    }

    private static float fieldOfView(class_1792 mainHand, boolean sneaking) {
        class_310 client = new class_310();
        client.field_1724 = new class_1657(new class_1937(true));
        client.field_1724.mainHand = new class_1799(mainHand);
        client.field_1724.sneaking = sneaking;
        return new class_757(client).method_3196(new class_4184(), 1, false);
    }
}
