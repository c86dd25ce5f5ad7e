/*
 * Client-side hooks into two class_758 methods that act only while
 * ClientBossData.isRonovaFightActive is true. One overwrites three shadowed static floats after
 * its target returns. The other sets the shader fog colour and range after its target finishes.
 * With the flag false, both leave the vanilla results untouched.
 */
package brividex.genshinronovaboss.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import brividex.genshinronovaboss.client.ClientBossData;

@Mixin(class_758.class)
public class BackgroundRendererMixin {

    @Shadow private static float field_4034;
    @Shadow private static float field_4033;
    @Shadow private static float field_4032;

    @Inject(method = "method_3210", at = @At("RETURN"))
    private static void changeSkyColor(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness, CallbackInfo ci) {

        if (ClientBossData.isRonovaFightActive) {

            // These are written after the target has returned, so they replace whatever it stored
            // on this call.
            field_4034 = 0.8f;
            field_4033 = 0.0f;
            field_4032 = 0.1f;
        }
    }

    @Inject(method = "method_3211", at = @At("TAIL"))
    private static void applyCustomFog(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta, CallbackInfo ci) {
        if (ClientBossData.isRonovaFightActive) {

            RenderSystem.setShaderFogColor(0.6f, 0.05f, 0.05f, 1.0f);

            // Fog begins 32 units out and ends at 64.
            RenderSystem.setShaderFogStart(32f);
            RenderSystem.setShaderFogEnd(64f);
        }
    }
}
