// Stand-in for the game's RenderSystem (the game is not served here): it keeps the render state instead of driving a GPU.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem {
    public static boolean blend;
    public static boolean depthMask = true;
    public static class_2960 shaderTexture;
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static final float[] fogColor = {0, 0, 0, 0};
    public static float fogStart;
    public static float fogEnd;

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }

    /**
     * Ignores the shader, unlike the game's RenderSystem, which makes it the shader for later
     * draws.
     */
    public static void setShader(Supplier<class_5944> shader) {
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        shaderTexture = texture;
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static void setShaderFogColor(float r, float g, float b, float a) {
        fogColor[0] = r;
        fogColor[1] = g;
        fogColor[2] = b;
        fogColor[3] = a;
    }

    public static void setShaderFogStart(float start) {
        fogStart = start;
    }

    public static void setShaderFogEnd(float end) {
        fogEnd = end;
    }
}
