// Stand-in for the game's ServerCommandSource (the game is not served here): the executing entity and its position, its world, permission level and feedback.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_2168 {
    private final class_1297 entity;
    private final class_3218 world;
    private final int level;
    private final Consumer<String> output;

    public class_2168(class_1297 entity, class_3218 world, int level, Consumer<String> output) {
        this.entity = entity;
        this.world = world;
        this.level = level;
        this.output = output;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_1297 method_9228() {
        return entity;
    }

    public class_243 method_9222() {
        return entity.method_19538();
    }

    public class_3218 method_9225() {
        return world;
    }

    /**
     * Ignores broadcastToOps; the game's source also informs operators when true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get().getString());
    }
}
