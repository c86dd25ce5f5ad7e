// Stand-in for the game's EntityAttributeInstance (the game is not served here): base value plus modifiers, computed as the game does.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final double baseValue;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute, double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    /**
     * Not clamped to the attribute's range, unlike the game.
     */
    public double getValue() {
        double value = baseValue;
        for (class_1322 m : modifiers.values()) {
            value += m.value();
        }
        return value;
    }
}
