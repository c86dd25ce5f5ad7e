// Stand-in for the game's Tessellator (the game is not served here): draw records the quad count and texture for the frame, then clears the buffer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    public static final List<String> DRAWN = new ArrayList<>();
    private final class_287 buffer = new class_287();

    public static class_289 method_1348() {
        return INSTANCE;
    }

    public class_287 method_1349() {
        return buffer;
    }

    public void method_1350() {
        DRAWN.add(buffer.vertices().size() / 4 + " quad(s) of " + RenderSystem.shaderTexture);
        buffer.vertices().clear();
    }
}
