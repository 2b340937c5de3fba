/*
 * Mixin into class_757 that runs when method_3196 returns and rescales its float result. It
 * applies only while the client's player holds a FirechargeLauncherItem in the main hand and
 * method_5715 reports true.
 */
package com.example.firechargelauncher.mixin;

import com.example.firechargelauncher.FirechargeLauncherItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "method_3196(Lnet/minecraft/class_4184;FZ)F", at = @At("RETURN"), cancellable = true)
    private void modifyFovForLauncher(CallbackInfoReturnable<Float> cir) {
        // The cast through Object lets the mixin treat itself as the target class at runtime.
        class_757 renderer = (class_757) (Object) this;

        // field_1724 is null-checked first so that method_6047 is never called on a missing
        // player.
        if (renderer.method_35772().field_1724 != null) {
            class_1657 player = renderer.method_35772().field_1724;
            class_1799 mainHandItem = player.method_6047();

            // Verificar se está na mão principal sneakando
            if (mainHandItem.method_7909() instanceof FirechargeLauncherItem && player.method_5715()) {
                // Reduzir FOV para 0.25x quando agachado com o lançador na mão principal
                float currentFov = cir.getReturnValue();
                // Because the injection point is RETURN, this scales the value method_3196 already
                // computed; for example, 70 becomes 17.5.
                cir.setReturnValue(currentFov * 0.25f);
            }
        }
    }
}
