/*
 * While the Ronova fight flag is set, draws one quad textured with ronova_eye.png at the end of
 * class_761.method_3257 and cancels class_761.method_3259 before it runs. With the flag off, both
 * hooks do nothing. The quad is drawn with blending on and depth writes off, and both states and
 * the matrix stack are restored afterwards.
 */
package brividex.genshinronovaboss.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_761;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import brividex.genshinronovaboss.client.ClientBossData;

@Mixin(class_761.class)
public class WorldRendererMixin {

    private static final class_2960 EYE_TEXTURE =
            new class_2960("genshinronovaboss", "textures/environment/ronova_eye.png");

    @Inject(method = "method_3257(Lnet/minecraft/class_4587;Lorg/joml/Matrix4f;FLnet/minecraft/class_4184;ZLjava/lang/Runnable;)V", at = @At("TAIL"))
    private void renderRonovaEyes(class_4587 matrices, Matrix4f projectionMatrix, float tickDelta, class_4184 camera, boolean thickFog, Runnable skyDarknessRunnable, CallbackInfo ci) {

        if (!ClientBossData.isRonovaFightActive) return;

        RenderSystem.enableBlend();
        // Depth writes are off, so the quad leaves the depth buffer unchanged for whatever draws
        // after it.
        RenderSystem.depthMask(false);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, EYE_TEXTURE);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();

        // Pushed here and popped at the end, so the 100-unit upward shift doesn't leak into the
        // caller's stack.
        matrices.method_22903();
        matrices.method_46416(0.0f, 100.0f, 0.0f);

        Matrix4f matrix = matrices.method_23760().method_23761();
        // With size 120, the quad spans x from -120 to 120 and y from 0 to 240 at z -120, which is
        // y 100 to 340 after the shift.
        float size = 120.0f;

        buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
        // UVs run from (0,0) at the bottom corners to (1,1) at the top, so the texture maps once
        // across the quad.
        buffer.method_22918(matrix, -size, 0, -120).method_22913(0f, 0f).method_1344();
        buffer.method_22918(matrix,  size, 0, -120).method_22913(1f, 0f).method_1344();
        buffer.method_22918(matrix,  size, size*2, -120).method_22913(1f, 1f).method_1344();
        buffer.method_22918(matrix, -size, size*2, -120).method_22913(0f, 1f).method_1344();
        tessellator.method_1350();

        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        matrices.method_22909();
    }

    @Inject(method = "method_3259(Lnet/minecraft/class_4587;Lorg/joml/Matrix4f;FDDD)V", at = @At("HEAD"), cancellable = true)
    private void cancelCloudsRender(class_4587 matrices, Matrix4f projectionMatrix, float tickDelta, double cameraX, double cameraY, double cameraZ, CallbackInfo ci) {
        if (ClientBossData.isRonovaFightActive) {
            // Cancelling at HEAD skips the whole target method for this call.
            ci.cancel();
        }
    }
}
