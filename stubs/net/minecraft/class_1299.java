// Stand-in for the game's EntityType (the game is not served here): factory, dimensions, spawning.
package net.minecraft;

/**
 * Pairs a factory with box dimensions and registers each type under its id.
 */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> PLAYER = register("player", null, 0.6f, 1.8f);
    public static final class_1299<class_746> CLIENT_PLAYER = new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f));
    public static final class_1299<class_1667> ARROW = register("arrow", class_1667::new, 0.5f, 0.5f);
    public static final class_1299<class_1542> ITEM = register("item", class_1542::new, 0.25f, 0.25f);

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String name, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(name), new class_1299<>(factory, class_4048.method_18385(width, height)));
    }

    public class_4048 dimensions() {
        return dimensions;
    }

    public T create(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public class_2960 id() {
        return class_7923.field_41177.method_10221(this);
    }

    public String translationKey() {
        class_2960 id = id();
        return "entity." + id.namespace() + "." + id.path();
    }

    /**
     * Only centres the entity on the block and adds it to the world, while the game also gives it
     * a random yaw and runs a mob's spawn setup.
     */
    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = create(world);
        if (entity == null) {
            return null;
        }
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        return entity;
    }

    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }
}
