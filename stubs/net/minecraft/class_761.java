// Stand-in for the game's WorldRenderer (the game is not served here): the sky and cloud passes, recorded instead of drawn.
package net.minecraft;

import java.util.List;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_761 {
    public final List<String> passes = new java.util.ArrayList<>();

    public void method_3257(class_4587 matrices, Matrix4f projectionMatrix, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback) {
        // Only a pass name is recorded and nothing is drawn; matrices, camera and fogCallback are
        // never used, unlike the game, which renders the sky.
        passes.add("sky");
        Mixins.fire(class_761.class, "method_3257", "TAIL", this, new CallbackInfo("method_3257", false), matrices, projectionMatrix, tickDelta, camera, thickFog, fogCallback);
    }

    public void method_3259(class_4587 matrices, Matrix4f projectionMatrix, float tickDelta, double cameraX, double cameraY, double cameraZ) {
        CallbackInfo ci = new CallbackInfo("method_3259", true);
        Mixins.fire(class_761.class, "method_3259", "HEAD", this, ci, matrices, projectionMatrix, tickDelta, cameraX, cameraY, cameraZ);
        if (!ci.isCancelled()) {
            passes.add("clouds");
        }
    }
}
