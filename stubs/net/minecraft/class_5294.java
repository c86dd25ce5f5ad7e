// Stand-in for the game's DimensionEffects (the game is not served here): the overworld's fog colour adjustment.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public abstract class class_5294 {
    public abstract class_243 method_28112(class_243 color, float sunHeight);

    public static class class_5297 extends class_5294 {
        @Override
        public class_243 method_28112(class_243 color, float sunHeight) {
            class_243 result = new class_243(color.field_1352 * (sunHeight * 0.94 + 0.06), color.field_1351 * (sunHeight * 0.94 + 0.06),
                    color.field_1350 * (sunHeight * 0.91 + 0.09));
            CallbackInfoReturnable<class_243> cir = new CallbackInfoReturnable<>("method_28112", true, result);
            Mixins.fire(class_5297.class, "method_28112", "RETURN", this, cir, color, sunHeight);
            return cir.getReturnValue();
        }
    }
}
