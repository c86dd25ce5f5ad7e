// Stand-in for the game's EntityAttributeModifier (the game is not served here).
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID id;
    private final double value;

    public class_1322(UUID id, String name, double value, class_1323 operation) {
        this.id = id;
        this.value = value;
    }

    public UUID id() {
        return id;
    }

    public double value() {
        return value;
    }

    public enum class_1323 {
        field_6328
    }
}
