package brividex.genshinronovaboss.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import brividex.genshinronovaboss.effects.ModEffects;

@Mixin(class_1657.class)
public class HungerManagerMixin {

    @Inject(method = "method_7317", at = @At("HEAD"), cancellable = true)
    private void cancelNaturalRegen(CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;

        // While cursed, the check that lets food heal the player fails, so natural regeneration
        // is skipped entirely; hunger and starvation go on.
        if (player.method_6059(ModEffects.RONOVA_CURSE)) {

            cir.setReturnValue(false);
        }
    }
}
