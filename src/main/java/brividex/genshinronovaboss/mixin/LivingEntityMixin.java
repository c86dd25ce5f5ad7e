/*
 * Makes class_1309.method_6095 return false for any living entity that has the RONOVA_CURSE
 * effect; entities without it run the method normally.
 */
package brividex.genshinronovaboss.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import brividex.genshinronovaboss.effects.ModEffects;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow public abstract boolean method_6059(class_1291 effect);

    @Inject(method = "method_6095", at = @At("HEAD"), cancellable = true)
    private void cancelTotemWithCurse(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity.method_6059(ModEffects.RONOVA_CURSE)) {

            // Setting the value at HEAD of a cancellable injection cancels the call, so none of
            // the original method's body or side effects run.
            cir.setReturnValue(false);
        }
    }
}
