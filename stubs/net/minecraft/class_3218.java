// Stand-in for the game's ServerWorld (the game is not served here): server particles handed to the client world, entity by uuid, forced chunks, chunks and the template manager.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final Set<class_1923> forcedChunks = new HashSet<>();
    private final Map<class_1923, class_2818> chunks = new HashMap<>();
    private final Map<class_2960, Integer> particleCounts = new HashMap<>();
    private final class_3215 chunkManager = new class_3215();
    private final class_3485 templateManager = new class_3485();

    public class_3218(MinecraftServer server) {
        super(false, server);
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    public class_3215 method_14178() {
        return chunkManager;
    }

    public class_3485 method_14183() {
        return templateManager;
    }

    public class_2818 method_8497(int x, int z) {
        return chunks.computeIfAbsent(new class_1923(x, z), pos -> new class_2818());
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity.method_5667().equals(uuid)) return entity;
        }
        return null;
    }

    public boolean method_17988(int x, int z, boolean forced) {
        class_1923 pos = new class_1923(x, z);
        return forced ? forcedChunks.add(pos) : forcedChunks.remove(pos);
    }

    public Set<class_1923> getForcedChunks() {
        return forcedChunks;
    }

    public Map<class_2960, Integer> getParticleCounts() {
        return particleCounts;
    }

    public int method_14199(class_2400 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particleCounts.merge(type.id(), count, Integer::sum);
        class_638 client = method_8503().getClientWorld();
        for (int i = 0; client != null && i < count; i++) {
            client.method_8406(type, x + field_9229.nextGaussian() * dx, y + field_9229.nextGaussian() * dy, z + field_9229.nextGaussian() * dz,
                    field_9229.nextGaussian() * speed, field_9229.nextGaussian() * speed, field_9229.nextGaussian() * speed);
        }
        // The game returns how many players the particles were sent to, not count; this stub
        // returns count and draws each particle straight into the client world.
        return count;
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        method_8503().onEntitySpawned(entity);
        // Always true here; the game returns false when the entity cannot be added, such as a
        // duplicate uuid.
        return true;
    }

    @Override
    public void method_8421(class_1297 entity, byte status) {
        method_8503().onEntityStatus(entity, status);
    }

    @Override
    protected void onEntityRemoved(class_1297 entity) {
        method_8503().onEntityRemoved(entity);
    }
}
