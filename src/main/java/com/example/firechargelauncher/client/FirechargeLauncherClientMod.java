/*
 * Client-side initializer that registers class_953::new as the renderer factory for both
 * projectile entity types that FirechargeLauncherMod declares.
 */
package com.example.firechargelauncher.client;

import com.example.firechargelauncher.FirechargeLauncherMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

public class FirechargeLauncherClientMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Projéteis renderizados como item voador
        EntityRendererRegistry.register(FirechargeLauncherMod.FIRE_CHARGE_PROJECTILE, class_953::new);
        // Each entity type needs its own registration, so a new projectile type must be added here
        // as well.
        EntityRendererRegistry.register(FirechargeLauncherMod.DRIPSTONE_PROJECTILE, class_953::new);
    }
}
