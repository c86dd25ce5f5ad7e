/*
 * While the Ronova fight flag is set, class_638.method_23777 returns a fixed (0.6, 0.1, 0.15)
 * instead of its computed value.
 */
package brividex.genshinronovaboss.mixin;

import net.minecraft.class_243;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import brividex.genshinronovaboss.client.ClientBossData;

@Mixin(class_638.class)
public class ClientWorldSkyMixin {

    @Inject(method = "method_23777", at = @At("HEAD"), cancellable = true)
    private void changeRonovaSkyColor(class_243 cameraPos, float tickDelta, CallbackInfoReturnable<class_243> cir) {

        if (ClientBossData.isRonovaFightActive) {

            // Setting the return value on this cancellable HEAD injection cancels the call, so the
            // original body never runs.
            cir.setReturnValue(new class_243(0.6, 0.1, 0.15));
        }
    }
}
