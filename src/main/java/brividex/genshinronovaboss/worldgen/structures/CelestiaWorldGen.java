/*
 * Finds Celestia structure starts near players in the overworld and builds each one through
 * CelestiaPlacer. At the end of every overworld tick, each player's surrounding 17 by 17 chunks
 * are checked. A chunk holding a Celestia start is recorded in GENERATED before it is built.
 * Chunks without a start are not recorded, so they are looked up again on later ticks.
 */
package brividex.genshinronovaboss.worldgen.structures;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3449;
import net.minecraft.class_7924;

public class CelestiaWorldGen {

    private static final class_2960 CELESTIA_ID =
            new class_2960("genshinronovaboss", "celestia");

    /**
     * Held only in memory, one set for each loaded world, so it empties on restart and chunks may
     * be checked and placed again.
     */
    private static final Map<class_3218, Set<class_1923>> GENERATED = new WeakHashMap<>();

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(CelestiaWorldGen::tick);
    }

    private static void tick(class_3218 world) {

        // Only the overworld is scanned; ticks of other dimensions return at once.
        if (world.method_27983() != class_3218.field_25179)
            return;

        world.method_18456().forEach(player -> {

            class_2338 playerPos = player.method_24515();

            class_1923 playerChunk = new class_1923(playerPos);

            // A radius of 8 covers 17 × 17 = 289 chunks per player on every tick.
            int radius = 8; // increase for bigger radius

            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {

                    class_1923 chunkPos =
                            new class_1923(
                                    playerChunk.field_9181 + dx,
                                    playerChunk.field_9180 + dz
                            );

                    checkChunk(world, chunkPos);
                }
            }
        });
    }

    private static void checkChunk(class_3218 world, class_1923 chunkPos) {

        // Creates the world's set on first use, which also ensures the later get call on this
        // world never returns null.
        if (GENERATED.computeIfAbsent(world, w -> new HashSet<>()).contains(chunkPos))
            return;

        class_3195 structure = world.method_8503()
                .method_30611()
                .method_30530(class_7924.field_41246)
                .method_10223(CELESTIA_ID);

        if (structure == null)
            return;

        class_3449 start =
                world.method_8497(chunkPos.field_9181, chunkPos.field_9180)
                        .method_12181(structure);

        if (start == null)
            return;

        // Goes on only when the start belongs to the Celestia structure looked up above.
        if (start.method_16656() != structure)
            return;

        // Recorded before placing, so each chunk is handed to the placer at most once while the
        // world stays loaded.
        GENERATED.get(world).add(chunkPos);

        // The build starts at the chunk's minimum x and z corner at a fixed y of 180, not at the
        // start's own position.
        class_2338 origin =
                new class_2338(
                        chunkPos.method_8326(),
                        180,
                        chunkPos.method_8328()
                );

        System.out.println("Celestia found at " + origin);

        CelestiaPlacer.place(world, origin);
    }
}
