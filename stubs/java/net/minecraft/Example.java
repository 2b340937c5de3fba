// Stand-in for the game, run by the stand-in loader once the mod has started: a player uses the launcher on a living
// target in a server world, then the client's part is played; each result is printed as it comes.
package net.minecraft;

import com.example.firechargelauncher.DripstoneProjectileEntity;
import com.example.firechargelauncher.FireChargeProjectileEntity;
import com.example.firechargelauncher.FirechargeLauncherMod;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class Example {
    public static void main(String[] args) {
        class_1792 launcher = class_7923.field_41178.get(class_2960.method_60655("firechargelauncher", "firechargelauncher"));
        System.out.println("Registered " + launcher + " (durability " + launcher.maxDamage + ")");
        for (String path : List.of("fire_charge_projectile", "dripstone_projectile")) {
            class_1299<?> type = class_7923.field_41177.get(class_2960.method_60655("firechargelauncher", path));
            System.out.println("Registered " + type.key.value() + " (" + type.width + " x " + type.height + ")");
        }
        System.out.println("Item group " + class_7706.field_40202.value() + " holds " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fill());

        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1309 target = new class_1309(world);
        target.method_5814(0, 0, 10);
        world.method_8649(player);
        world.method_8649(target);
        player.mainHand = new class_1799(launcher);
        System.out.println("No ammo: " + launcher.method_7836(world, player, class_1268.MAIN_HAND) + ", \"" + player.message.getString() + "\"");
        player.offHand = new class_1799(class_1802.field_8814, 5);
        player.inventory.slots[0] = new class_1799(class_1802.field_28042, 8);
        for (int ticks : new int[] {10, 45, 10, 45}) {
            launcher.method_7836(world, player, class_1268.MAIN_HAND);
            for (int i = 0; i < ticks; i++) {
                player.tickItemUse();
            }
            player.releaseItemUse();
            String shot = world.entities.get(2).getClass().getSimpleName();
            world.tickEntities();
            System.out.println("Held " + ticks + " ticks: " + shot + ", sounds " + world.sounds + ", " + world.particles.size() + " particles; left "
                    + player.offHand + ", " + player.inventory.slots[0] + ", wear " + player.mainHand.damage + "; hit: health " + target.health
                    + ", fire " + target.fireTicks + ", effects " + target.effects + ", explosions " + world.explosions + ", world events " + world.events);
            List.of(world.sounds, world.particles, world.explosions, world.events, target.effects).forEach(List::clear);
            target.health = 20;
            target.fireTicks = 0;
        }

        class_310 client = new class_310();
        System.out.println("Renderers draw " + EntityRendererRegistry.factories.get(FirechargeLauncherMod.FIRE_CHARGE_PROJECTILE).apply(client)
                .render(new FireChargeProjectileEntity(world, player, player.look, false)) + " and "
                + EntityRendererRegistry.factories.get(FirechargeLauncherMod.DRIPSTONE_PROJECTILE).apply(client)
                .render(new DripstoneProjectileEntity(world, player, player.look)));
        client.field_1724 = new class_1657(new class_1937(true));
        client.field_1724.mainHand = new class_1799(launcher);
        System.out.println("Field of view standing: " + new class_757(client).method_3196(new class_4184(), 1, true));
        client.field_1724.sneaking = true;
        System.out.println("Field of view sneaking with the launcher: " + new class_757(client).method_3196(new class_4184(), 1, true));
    }
}
