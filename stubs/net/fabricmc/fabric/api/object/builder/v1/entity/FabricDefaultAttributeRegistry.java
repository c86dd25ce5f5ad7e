// Stand-in for Fabric API's FabricDefaultAttributeRegistry (Fabric API is not served here): default attributes by entity type.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        REGISTRY.put(type, builder.build());
    }

    public static class_5132 get(class_1299<?> type) {
        return REGISTRY.get(type);
    }
}
