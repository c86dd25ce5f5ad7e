// Stand-in for the game's World (the game is not served here): a block map (absent is air), the entity list with its queries, spawning, ticking and removal.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_5321.ofRegistry(new class_2960("dimension")), new class_2960("overworld"));
    public final class_5819 field_9229 = class_5819.method_43047();
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private final MinecraftServer server;

    protected class_1937(boolean isClient, MinecraftServer server) {
        this.field_9236 = isClient;
        this.server = server;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_5455 method_30349() {
        return server.method_30611();
    }

    public class_5321<class_1937> method_27983() {
        return field_25179;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public int method_31607() {
        // The bottom is fixed at -64 in this stub; the game reads it from the world's dimension
        // type.
        return -64;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    /**
     * The flags are ignored and the call always returns true, with no neighbour updates; the game
     * returns false when the position is out of height range or the state does not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
        if (state.method_26215()) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        return true;
    }

    /**
     * The drop argument is ignored, so nothing ever drops and no break effect plays; the game
     * drops the block's items when it is true.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        if (method_22347(pos)) {
            return false;
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, e -> !e.method_7325());
    }

    public List<class_1657> method_18456() {
        return method_8390(class_1657.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), e -> true);
    }

    public class_1297 getEntityById(int id) {
        for (class_1297 entity : entities) {
            if (entity.getId() == id) return entity;
        }
        return null;
    }

    public void method_8406(class_2400 type, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void method_8421(class_1297 entity, byte status) {
        entity.method_5711(status);
    }

    /**
     * This stub plays nothing, while the game plays the sound to nearby players other than the
     * excluded one.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void tickEntities() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.isRemoved()) {
                entities.remove(entity);
                entity.method_36209();
                onEntityRemoved(entity);
            }
        }
    }

    protected void onEntityRemoved(class_1297 entity) {
    }
}
