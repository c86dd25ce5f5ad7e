// Stand-in for the game's BackgroundRenderer (the game is not served here): the clear colour from the sky and fog colours, and the fog range.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_758 {
    public static float field_4034;
    public static float field_4033;
    public static float field_4032;

    public static void method_3210(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        // camera, viewDistance and skyDarkness are unused here, unlike the game's fuller colour
        // blend.
        class_243 sky = world.method_23777(class_243.ZERO, tickDelta);
        class_243 fog = new class_5294.class_5297().method_28112(new class_243(0.75, 0.85, 1.0), 1.0f);
        field_4034 = (float) (fog.field_1352 + (sky.field_1352 - fog.field_1352) * 0.25);
        field_4033 = (float) (fog.field_1351 + (sky.field_1351 - fog.field_1351) * 0.25);
        field_4032 = (float) (fog.field_1350 + (sky.field_1350 - fog.field_1350) * 0.25);
        Mixins.fire(class_758.class, "method_3210", "RETURN", null, new CallbackInfo("method_3210", false), camera, tickDelta, world, viewDistance, skyDarkness);
    }

    public static void method_3211(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
        RenderSystem.setShaderFogColor(field_4034, field_4033, field_4032, 1.0f);
        // Terrain fog here always starts a fixed 16 below viewDistance and ignores thickFog,
        // unlike the game, which varies the start with distance, thick fog and the camera's
        // surroundings.
        RenderSystem.setShaderFogStart(fogType == class_4596.field_20945 ? 0.0f : viewDistance - 16.0f);
        RenderSystem.setShaderFogEnd(viewDistance);
        Mixins.fire(class_758.class, "method_3211", "TAIL", null, new CallbackInfo("method_3211", false), camera, fogType, viewDistance, thickFog, tickDelta);
    }

    public enum class_4596 {
        field_20945,
        field_20946
    }
}
