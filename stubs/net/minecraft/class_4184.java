// Stand-in for the game's Camera (the game is not served here): its rotation.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private final Quaternionf rotation = new Quaternionf();

    public Quaternionf method_23767() {
        return rotation;
    }
}
