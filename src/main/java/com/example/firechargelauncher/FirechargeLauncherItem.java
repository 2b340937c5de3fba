/*
 * Launcher item that charges while held in use and fires when released. A release after at least
 * CHARGE_TIME ticks, with at least EXPLOSIVE_AMMO_COST of the chosen ammo, fires an explosive
 * shot; a shorter hold or less ammo fires a normal one. Ammo is field_8814 or field_28042, looked
 * for in the offhand first and then the inventory. getAmmoCount, fireNormalShot and
 * fireExplosiveShot all use the same order, so the count that is checked is of the kind later
 * fired and taken. method_7836 starts use only if some ammo exists, method_7852 plays a one-time
 * cue at the charge mark, and method_7840 fires on the server.
 */
package com.example.firechargelauncher;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FirechargeLauncherItem extends class_1792 {
    private static final int CHARGE_TIME = 40; // 2 seconds in ticks
    /**
     * Ammo taken by an explosive shot, and also the minimum of the chosen kind needed to fire one;
     * it is passed as the count to method_7970 for that shot too.
     */
    private static final int EXPLOSIVE_AMMO_COST = 4;

    public FirechargeLauncherItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        player.method_5998(hand);

        // Without ammo of either kind the method returns before method_6019, so no charging
        // begins; the message is sent from the server side only.
        if (!hasAmmo(player)) {
            if (!level.method_8608()) {
                player.method_7353(class_2561.method_43471("item.firechargelauncher.no_ammo"), true);
            }
            return class_1269.field_5814;
        }

        // Always start using the item
        player.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        if (!(entity instanceof class_1657)) {
            return false;
        }

        class_1657 player = (class_1657) entity;
        // Ticks held. method_7881 always returns 72000, so for example timeLeft 71950 gives 50,
        // which is past CHARGE_TIME, and timeLeft 71980 gives 20.
        int useDuration = this.method_7881(stack, entity) - timeLeft;

        // Check if enough time has passed and enough ammo
        if (useDuration >= CHARGE_TIME && getAmmoCount(player) >= EXPLOSIVE_AMMO_COST) {
            // The count covers only the kind the shot would pick. A long hold with 3 field_8814 in
            // the offhand and plenty of field_28042 elsewhere therefore still gives a normal shot.
            if (!level.method_8608()) {
                fireExplosiveShot(level, player, stack);
            }
        } else {
            if (!level.method_8608()) {
                fireNormalShot(level, player, stack);
            }
        }

        // true is returned even when the normal shot finds no ammo and fires nothing.
        return true;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // Both method_7840 and method_7852 subtract the remaining time from this value, so their
        // elapsed-tick counts stay consistent with each other.
        return 72000; // Maximum use duration
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingUseDuration) {
        if (!(entity instanceof class_1657)) {
            return;
        }

        class_1657 player = (class_1657) entity;
        // Uses the same elapsed-tick formula as method_7840.
        int useDuration = this.method_7881(stack, entity) - remainingUseDuration;

        // Charging up effect at 2 seconds
        if (useDuration == CHARGE_TIME && getAmmoCount(player) >= EXPLOSIVE_AMMO_COST) {
            // The == test makes the sound and burst happen on a single tick per hold, at 40
            // elapsed ticks. If the chosen kind has fewer than 4 on that tick, the cue is skipped
            // for the whole hold.
            level.method_60511(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_14626,
                    class_3419.field_15248,
                    1.0F,
                    1.0F);

            // Add particle burst
            if (level instanceof class_3218) {
                // Particles go through class_3218, so this part runs only on a server-side level;
                // the sound call above is made on either side.
                class_3218 serverLevel = (class_3218) level;

                // Spawn particles around the player
                for (int i = 0; i < 10; i++) {
                    // With r from 0 to 1, X and Z spread up to 0.25 either way and Y rises up to
                    // 0.5, on top of 1.0 above the player's method_23318.
                    double offsetX = (level.field_9229.method_43058() - 0.5) * 0.5;
                    double offsetY = level.field_9229.method_43058() * 0.5;
                    double offsetZ = (level.field_9229.method_43058() - 0.5) * 0.5;

                    serverLevel.method_65096(
                            class_2398.field_11240,
                            player.method_23317() + offsetX,
                            player.method_23318() + 1.0 + offsetY,
                            player.method_23321() + offsetZ,
                            1,
                            0, 0, 0,
                            0.02);
                }
            }
        }
    }

    /**
     * True if either ammo kind is in the offhand or method_7379 finds it in the inventory. Counts
     * are not checked, so a single item is enough to start charging.
     */
    private boolean hasAmmo(class_1657 player) {
        class_1799 offhand = player.method_6079();

        if (offhand.method_31574(class_1802.field_8814) || offhand.method_31574(class_1802.field_28042)) {
            return true;
        }

        return player.method_31548().method_7379(new class_1799(class_1802.field_8814)) ||
                player.method_31548().method_7379(new class_1799(class_1802.field_28042));
    }

    /**
     * Count of the ammo kind that a shot would fire, chosen in fireNormalShot's order, across the
     * offhand and every other inventory slot.
     */
    private int getAmmoCount(class_1657 player) {
        int count = 0;

        class_1799 offhand = player.method_6079();
        // && binds tighter than ||. The type is field_8814 when the offhand holds it, or when the
        // offhand is not field_28042 and the inventory holds field_8814. Otherwise it is
        // field_28042, even when none is present, and the count is then 0.
        class_1792 ammoType = offhand.method_31574(class_1802.field_8814)
                || !offhand.method_31574(class_1802.field_28042)
                        && player.method_31548().method_7379(new class_1799(class_1802.field_8814))
                ? class_1802.field_8814 : class_1802.field_28042;
        if (offhand.method_31574(ammoType)) {
            count += offhand.method_7947();
        }

        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            // The identity comparison skips the offhand object if the inventory's slots return
            // that same stack, so it is not counted twice. For example, 2 field_8814 in the
            // offhand and 3 in a slot count 5.
            if (stack != offhand && stack.method_31574(ammoType)) {
                count += stack.method_7947();
            }
        }

        return count;
    }

    /**
     * Takes up to amount from either kind, offhand first and then slots in index order, until the
     * amount is met.
     */
    private void consumeAmmo(class_1657 player, int amount) {
        if (player.method_68878()) { // Check if player is creative mode
            return;
        }

        int remaining = amount;

        class_1799 offhand = player.method_6079();
        if (offhand.method_31574(class_1802.field_8814) || offhand.method_31574(class_1802.field_28042)) {
            int consumed = Math.min(remaining, offhand.method_7947());
            offhand.method_7934(consumed);
            remaining -= consumed;
        }

        if (remaining > 0) {
            for (int i = 0; i < player.method_31548().method_5439() && remaining > 0; i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_31574(class_1802.field_8814) || stack.method_31574(class_1802.field_28042)) {
                    int consumed = Math.min(remaining, stack.method_7947());
                    stack.method_7934(consumed);
                    remaining -= consumed;
                }
            }
        }
    }

    /**
     * Fires one shot at launch speed 20, using the first ammo found in this order: offhand
     * field_8814, offhand field_28042, inventory field_8814, inventory field_28042. If none is
     * found, nothing is spawned, played or taken.
     */
    private void fireNormalShot(class_1937 level, class_1657 player, class_1799 launcher) {
        class_243 lookVec = player.method_5720();
        double speed = 20.0;
        boolean useFireCharge = false;
        boolean useDripstone = false;

        class_1799 offhand = player.method_6079();
        if (offhand.method_31574(class_1802.field_8814)) {
            useFireCharge = true;
        } else if (offhand.method_31574(class_1802.field_28042)) {
            useDripstone = true;
        } else if (player.method_31548().method_7379(new class_1799(class_1802.field_8814))) {
            useFireCharge = true;
        } else if (player.method_31548().method_7379(new class_1799(class_1802.field_28042))) {
            useDripstone = true;
        }

        if (useFireCharge) {
            FireChargeProjectileEntity projectile = new FireChargeProjectileEntity(level, player,
                    lookVec.method_1021(speed), false);
            // The spawn point is one look vector ahead of the player, measured from method_23320
            // minus 0.1. For example, a look vector (1, 0, 0) puts it at x + 1, method_23320 -
            // 0.1, z.
            projectile.method_5814(
                    player.method_23317() + lookVec.field_1352 * 1.0,
                    player.method_23320() - 0.1 + lookVec.field_1351 * 1.0,
                    player.method_23321() + lookVec.field_1350 * 1.0);
            level.method_8649(projectile);

            level.method_43128(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_15013,
                    class_3419.field_15248,
                    1.0F,
                    1.0F);

            // Ammo is taken after spawning, from the same kind that was chosen, and method_7970
            // gets the same count of 1.
            consumeSpecificAmmo(player, class_1802.field_8814, 1);
            launcher.method_7970(1, player, class_1304.field_6173);
        } else if (useDripstone) {
            DripstoneProjectileEntity projectile = new DripstoneProjectileEntity(level, player,
                    lookVec.method_1021(speed));
            projectile.method_5814(
                    player.method_23317() + lookVec.field_1352 * 1.0,
                    player.method_23320() - 0.1 + lookVec.field_1351 * 1.0,
                    player.method_23321() + lookVec.field_1350 * 1.0);
            level.method_8649(projectile);

            level.method_43128(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_28027,
                    class_3419.field_15248,
                    1.0F,
                    1.0F);

            consumeSpecificAmmo(player, class_1802.field_28042, 1);
            launcher.method_7970(1, player, class_1304.field_6173);
        }
    }

    /**
     * Uses the same selection order and spawn point as fireNormalShot, but at speed 100, builds
     * the fire-charge projectile as explosive, and takes EXPLOSIVE_AMMO_COST of the chosen kind.
     * The dripstone branch differs from a normal dripstone shot only in speed, ammo taken and
     * sound pitch.
     */
    private void fireExplosiveShot(class_1937 level, class_1657 player, class_1799 launcher) {
        class_243 lookVec = player.method_5720();
        double speed = 100.0;
        boolean useFireCharge = false;
        boolean useDripstone = false;

        class_1799 offhand = player.method_6079();
        if (offhand.method_31574(class_1802.field_8814)) {
            useFireCharge = true;
        } else if (offhand.method_31574(class_1802.field_28042)) {
            useDripstone = true;
        } else if (player.method_31548().method_7379(new class_1799(class_1802.field_8814))) {
            useFireCharge = true;
        } else if (player.method_31548().method_7379(new class_1799(class_1802.field_28042))) {
            useDripstone = true;
        }

        if (useFireCharge) {
            FireChargeProjectileEntity projectile = new FireChargeProjectileEntity(level, player,
                    lookVec.method_1021(speed), true);
            projectile.method_5814(
                    player.method_23317() + lookVec.field_1352 * 1.0,
                    player.method_23320() - 0.1 + lookVec.field_1351 * 1.0,
                    player.method_23321() + lookVec.field_1350 * 1.0);
            level.method_8649(projectile);
            level.method_60511(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_15152,
                    class_3419.field_15248,
                    0.5f,
                    1.5f);

            // method_7840 only reaches this call after getAmmoCount reported at least 4 of this
            // same kind; if fewer remain, consumeSpecificAmmo takes what it finds.
            consumeSpecificAmmo(player, class_1802.field_8814, EXPLOSIVE_AMMO_COST);
            launcher.method_7970(EXPLOSIVE_AMMO_COST, player, class_1304.field_6173);
        } else if (useDripstone) {
            DripstoneProjectileEntity projectile = new DripstoneProjectileEntity(level, player,
                    lookVec.method_1021(speed));
            projectile.method_5814(
                    player.method_23317() + lookVec.field_1352 * 1.0,
                    player.method_23320() - 0.1 + lookVec.field_1351 * 1.0,
                    player.method_23321() + lookVec.field_1350 * 1.0);
            level.method_8649(projectile);
            level.method_43128(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_28027,
                    class_3419.field_15248,
                    1.0F,
                    0.5f);

            consumeSpecificAmmo(player, class_1802.field_28042, EXPLOSIVE_AMMO_COST);
            launcher.method_7970(EXPLOSIVE_AMMO_COST, player, class_1304.field_6173);
        }
    }

    /**
     * Takes up to amount of ammoType, offhand first and then inventory slots in index order,
     * stopping once remaining reaches 0. A shortfall is left unmet without error.
     */
    private void consumeSpecificAmmo(class_1657 player, class_1792 ammoType, int amount) {
        if (player.method_68878()) { // Check if player is creative mode
            return;
        }

        int remaining = amount;

        class_1799 offhand = player.method_6079();
        if (offhand.method_31574(ammoType)) {
            // For example, amount 4 with 1 in the offhand takes 1 here and leaves 3 for the slot
            // loop.
            int consumed = Math.min(remaining, offhand.method_7947());
            offhand.method_7934(consumed);
            remaining -= consumed;
        }

        if (remaining > 0) {
            for (int i = 0; i < player.method_31548().method_5439() && remaining > 0; i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_31574(ammoType)) {
                    int consumed = Math.min(remaining, stack.method_7947());
                    stack.method_7934(consumed);
                    remaining -= consumed;
                }
            }
        }
    }
}
