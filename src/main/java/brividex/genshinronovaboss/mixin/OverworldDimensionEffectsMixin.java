/*
 * While the Ronova fight flag is set, class_5294.class_5297.method_28112 returns a fixed (0.35,
 * 0.01, 0.02) instead of its normal result.
 */
package brividex.genshinronovaboss.mixin;

import net.minecraft.class_243;
import net.minecraft.class_5294;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import brividex.genshinronovaboss.client.ClientBossData;

@Mixin(class_5294.class_5297.class)
public class OverworldDimensionEffectsMixin {


    /**
     * The injection is at RETURN, so the original computation still runs and its value is then
     * discarded.
     */
    @Inject(method = "method_28112", at = @At("RETURN"), cancellable = true)
    private void changeFogColor(class_243 color, float sunHeight, CallbackInfoReturnable<class_243> cir) {
        if (ClientBossData.isRonovaFightActive) {

            cir.setReturnValue(new class_243(0.35, 0.01, 0.02));
        }
    }
}
