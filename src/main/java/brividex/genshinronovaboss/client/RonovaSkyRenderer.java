/*
 * Draws three textured eye quads in the sky, and only while ClientBossData's fight flag is true.
 * render turns on blending, turns off depth writes and binds the eye texture, then rotates a copy
 * of the matrix state by the camera before calling drawEye three times. The blend and depth
 * settings and the matrix state are restored at the end.
 */
package brividex.genshinronovaboss.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.DimensionRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class RonovaSkyRenderer implements DimensionRenderingRegistry.SkyRenderer {

    /**
     * Identifier of the texture bound to sampler 0 before any eye is drawn.
     */
    private static final class_2960 EYE_TEXTURE = new class_2960("genshinronovaboss", "environment/ronova_eye.png");

    @Override
    public void render(WorldRenderContext context) {
        // When the flag is false, the method returns before any render state or matrix is changed,
        // so there is nothing to undo.
        if (!ClientBossData.isRonovaFightActive) {
            return; // On ne rend rien si le combat n'est pas actif.
        }

        class_4587 matrices = context.matrixStack();
        class_4184 camera = context.camera();

        RenderSystem.enableBlend();
        // Depth writes stay off so the eyes don't hide geometry drawn after them; depthMask(true)
        // at the end restores the normal setting.
        RenderSystem.depthMask(false);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, EYE_TEXTURE);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        matrices.method_22903();
        matrices.method_22907(camera.method_23767());

        Matrix4f modelViewMatrix = matrices.method_23760().method_23761();

        // Dessiner 3 yeux
        // Un au centre, haut
        drawEye(modelViewMatrix, 0, 80, -30);
        // Un à gauche, bas
        drawEye(modelViewMatrix, -50, 40, -50);
        // Un à droite, bas
        drawEye(modelViewMatrix, 50, 40, -50);

        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        matrices.method_22909();
    }

    /**
     * Draws one axis-aligned square, 2 × size = 60 units on a side, centred on (x, y) at depth z,
     * with the full texture stretched from corner (0,0) to (1,1). For example, the eye at (0, 80,
     * -30) spans x from -30 to 30 and y from 50 to 110.
     */
    private void drawEye(Matrix4f matrix, float x, float y, float z) {
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();
        float size = 30.0f;

        buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
        buffer.method_22918(matrix, x - size, y - size, z).method_22913(0, 0).method_1344();
        buffer.method_22918(matrix, x + size, y - size, z).method_22913(1, 0).method_1344();
        buffer.method_22918(matrix, x + size, y + size, z).method_22913(1, 1).method_1344();
        buffer.method_22918(matrix, x - size, y + size, z).method_22913(0, 1).method_1344();
        tessellator.method_1350();
    }
}
