// Stand-in for the game's BufferBuilder (the game is not served here): keeps each vertex, transformed by its matrix, with its texture coordinates.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 {
    private final List<float[]> vertices = new ArrayList<>();
    private float[] current;

    public void method_1328(class_293.class_5596 mode, class_293 format) {
        vertices.clear();
    }

    public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f v = matrix.transformPosition(new Vector3f(x, y, z));
        current = new float[]{v.x, v.y, v.z, 0, 0};
        return this;
    }

    public class_287 method_22913(float u, float v) {
        current[3] = u;
        current[4] = v;
        return this;
    }

    public void method_1344() {
        vertices.add(current);
    }

    public List<float[]> vertices() {
        return vertices;
    }
}
