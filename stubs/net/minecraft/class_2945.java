// Stand-in for the game's DataTracker (the game is not served here): an entity's tracked values, copied to its client copy.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> COUNTS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        int id = COUNTS.merge(entityClass, 1, Integer::sum);
        // Ids here mix a class-name hash with a per-class count; the game numbers them
        // sequentially through the class hierarchy.
        return new class_2940<>(entityClass.getName().hashCode() * 31 + id);
    }

    public <T> void method_12784(class_2940<T> data, T value) {
        if (values.containsKey(data.id())) {
            throw new IllegalArgumentException("Duplicate id value for " + data.id() + "!");
        }
        values.put(data.id(), value);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!values.containsKey(data.id())) {
            throw new IllegalArgumentException("Tracked data " + data.id() + " is not tracked");
        }
        values.put(data.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) values.get(data.id());
    }

    public void copyFrom(class_2945 other) {
        values.putAll(other.values);
    }
}
