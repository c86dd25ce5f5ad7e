package brividex.genshinronovaboss.mixin.not_used;

import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_5294;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import brividex.genshinronovaboss.client.ClientBossData;
import brividex.genshinronovaboss.client.RonovaSkyRenderer;

/**
 * Mixin into class_5294 that, after getSkyRenderer returns, can replace the result with one
 * RonovaSkyRenderer kept for each mixed-in instance. The swap happens only when the world read
 * from class_310.method_1551() exists, its method_27983 key equals class_1937.field_25179, and
 * ClientBossData.isRonovaFightActive is true; otherwise the original return value passes through
 * unchanged.
 */
@Mixin(class_5294.class)
public abstract class DimensionEffectsMixin {

    /**
     * Created once with each mixed-in instance and reused on every call, so no renderer is built
     * per lookup.
     */
    private final RonovaSkyRenderer ronovaRenderer = new RonovaSkyRenderer();

    // Swaps in the custom sky while the fight is active in this world key
    @Inject(method = "getSkyRenderer", at = @At("RETURN"), cancellable = true)
    private void getRonovaSkyRenderer(CallbackInfoReturnable<RonovaSkyRenderer> cir) {
        class_310 client = class_310.method_1551();
        // The null test must come first: && short-circuits, so method_27983 is never called when
        // field_1687 is null.
        if (client.field_1687 != null && client.field_1687.method_27983() == class_1937.field_25179 && ClientBossData.isRonovaFightActive) {
            cir.setReturnValue(ronovaRenderer);
        }
    }
}
