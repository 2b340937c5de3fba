/*
 * Mod entry point holding the registry keys and objects for the launcher item and its two
 * projectile entity types. The static field initializers register both entity types, so they exist
 * as soon as this class loads, before onInitialize runs. The item is built at load time but is
 * registered inside onInitialize, under the key already set in its properties. onInitialize also
 * adds the item to the field_40202 item group. The projectile constructors read
 * FIRE_CHARGE_PROJECTILE and DRIPSTONE_PROJECTILE from here.
 */
package com.example.firechargelauncher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FirechargeLauncherMod implements ModInitializer {
    public static final String MOD_ID = "firechargelauncher";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_5321<class_1792> FIRECHARGE_LAUNCHER_KEY = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "firechargelauncher"));

    /**
     * The properties carry FIRECHARGE_LAUNCHER_KEY, the same constant used when registering in
     * onInitialize, and method_7895 is given 465.
     */
    public static final class_1792 FIRECHARGE_LAUNCHER = new FirechargeLauncherItem(
            new class_1792.class_1793()
                    .method_63686(FIRECHARGE_LAUNCHER_KEY)
                    .method_7895(465));

    public static final class_5321<class_1299<?>> FIRE_CHARGE_PROJECTILE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "fire_charge_projectile"));

    /**
     * method_5903 receives FireChargeProjectileEntity::new, which matches the (type, level)
     * constructor, so instances made through this type start non-explosive with desiredSpeed 0.
     */
    public static final class_1299<FireChargeProjectileEntity> FIRE_CHARGE_PROJECTILE = class_2378.method_39197(
            class_7923.field_41177,
            FIRE_CHARGE_PROJECTILE_KEY,
            class_1299.class_1300.method_5903(
                    FireChargeProjectileEntity::new,
                    class_1311.field_17715)
                    .method_17687(0.3125f, 0.3125f)
                    .method_27299(4)
                    .method_27300(10)
                    .method_5905(FIRE_CHARGE_PROJECTILE_KEY));

    public static final class_5321<class_1299<?>> DRIPSTONE_PROJECTILE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "dripstone_projectile"));

    /**
     * method_17687 gets 0.5 here, against 0.3125 for the fire-charge type; the factory likewise
     * uses the (type, level) constructor, which leaves desiredSpeed at 0.
     */
    public static final class_1299<DripstoneProjectileEntity> DRIPSTONE_PROJECTILE = class_2378.method_39197(
            class_7923.field_41177,
            DRIPSTONE_PROJECTILE_KEY,
            class_1299.class_1300.method_5903(
                    DripstoneProjectileEntity::new,
                    class_1311.field_17715)
                    .method_17687(0.5f, 0.5f)
                    .method_27299(4)
                    .method_27300(10)
                    .method_5905(DRIPSTONE_PROJECTILE_KEY));

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Firecharge Launcher Mod");
        // Because registration happens here rather than in a static initializer, the item enters
        // the registry only when onInitialize runs.
        class_2378.method_39197(
                class_7923.field_41178,
                FIRECHARGE_LAUNCHER_KEY,
                FIRECHARGE_LAUNCHER);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(content -> content.method_45421(FIRECHARGE_LAUNCHER));
    }
}
