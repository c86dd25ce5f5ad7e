// Stand-in for the game's integrated server (the game is not served here): its task queue, its world, the dynamic registries, and the client copies of its entities.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_5455;
import net.minecraft.class_638;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_5455.class_6890 registryManager = new class_5455.class_6890();
    private final class_3218 world;
    private class_638 clientWorld;

    public MinecraftServer() {
        this.world = new class_3218(this);
    }

    public class_3218 getOverworld() {
        return world;
    }

    public class_5455.class_6890 method_30611() {
        return registryManager;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public class_638 getClientWorld() {
        return clientWorld;
    }

    public void joinClient(class_638 clientWorld) {
        this.clientWorld = clientWorld;
    }

    public void tick() {
        for (int n = tasks.size(); n > 0; n--) {
            tasks.poll().run();
        }
        world.tickEntities();
        if (clientWorld != null) {
            // Each tick copies server entity state straight onto client copies with matching ids,
            // with no network packets between them as in the game.
            for (class_1297 entity : world.getEntities()) {
                class_1297 copy = clientWorld.getEntityById(entity.getId());
                if (copy == null) {
                    continue;
                }
                copy.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
                copy.method_18800(entity.method_18798().field_1352, entity.method_18798().field_1351, entity.method_18798().field_1350);
                copy.method_36456(entity.method_36454());
                copy.setPitch(entity.method_36455());
                copy.setHeadYaw(entity.method_5791());
                copy.field_6011.copyFrom(entity.field_6011);
                if (entity instanceof class_1309 living && copy instanceof class_1309 livingCopy) {
                    livingCopy.method_6033(living.method_6032());
                }
            }
        }
    }

    public void onEntitySpawned(class_1297 entity) {
        if (clientWorld == null) {
            return;
        }
        // A client copy is made only once a client world has joined, so entities spawned before
        // joinClient get none.
        class_1297 copy = entity.getType().create(clientWorld);
        if (copy != null) {
            copy.copyIdentity(entity);
            copy.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
            clientWorld.method_8649(copy);
        }
    }

    public void onEntityStatus(class_1297 entity, byte status) {
        class_1297 copy = clientWorld == null ? null : clientWorld.getEntityById(entity.getId());
        if (copy != null) {
            copy.method_5711(status);
        }
    }

    public void onEntityRemoved(class_1297 entity) {
        class_1297 copy = clientWorld == null ? null : clientWorld.getEntityById(entity.getId());
        if (copy != null) {
            copy.method_31472();
        }
    }
}
