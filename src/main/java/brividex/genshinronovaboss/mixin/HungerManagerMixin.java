package brividex.genshinronovaboss.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import brividex.genshinronovaboss.effects.ModEffects;

@Mixin(class_1702.class)
public class HungerManagerMixin {

    @Inject(method = "method_7588", at = @At("HEAD"), cancellable = true)
    private void cancelNaturalRegen(class_1657 player, CallbackInfo ci) {

        // While cursed, natural regeneration from food is skipped entirely.
        if (player.method_6059(ModEffects.RONOVA_CURSE)) {

            ci.cancel();
        }
    }
}
