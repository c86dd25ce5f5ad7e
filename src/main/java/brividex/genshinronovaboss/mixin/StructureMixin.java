/*
 * After class_3195.method_38694 runs for a chunk, reads the structure's registry id. For
 * genshinronovaboss:celestia only, it queues CelestiaPlacer.place once for each qualifying start
 * touching that chunk. A start spans many chunks, so PLACED keeps dimension:x:z keys per world to
 * hand each start to the placer only once per loaded world, even across threads.
 */
package brividex.genshinronovaboss.mixin;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6624;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import brividex.genshinronovaboss.worldgen.structures.CelestiaPlacer;

@Mixin(class_3195.class)
public class StructureMixin {
    // Structure starts already handed to the placer, kept for each loaded world; filled from world
    // generation threads
    private static final Map<class_3218, Set<String>> PLACED = Collections.synchronizedMap(new WeakHashMap<>());

    @Inject(method = "method_38694", at = @At("TAIL"))
    private void genshinronovaboss$afterCelestia(
            class_5281 world,
            class_5138 structureAccessor,
            class_2794 chunkGenerator,
            class_5819 random,
            class_3341 boundingBox,
            class_1923 chunkPos,
            class_6624 pieces,
            CallbackInfo ci
    ) {
        class_3218 serverWorld = world.method_8410();
        class_2378<class_3195> registry =
                serverWorld.method_30349().method_30530(class_7924.field_41246);
        class_2960 id = registry.method_10221((class_3195) (Object) this);

        // A null id or any other structure returns early, leaving every other structure untouched.
        if (id == null || !id.equals(new class_2960("genshinronovaboss", "celestia"))) {
            return;
        }

        for (class_3449 start : structureAccessor.method_41035(
                chunkPos,
                structure -> structure == (class_3195) (Object) this
        )) {
            // Starts for which method_16657 is false are skipped before they are recorded in
            // PLACED.
            if (!start.method_16657()) {
                continue;
            }

            class_1923 startPos = start.method_34000();
            // For start chunk (3, -7) in minecraft:overworld, the key is minecraft:overworld:3:-7.
            String key = serverWorld.method_27983().method_29177()
                    + ":" + startPos.field_9181 + ":" + startPos.field_9180;

            // add on the concurrent key set returns false for a key that is already present. When
            // two chunks of one start arrive, even on different threads, only the first schedules
            // placement.
            if (!PLACED.computeIfAbsent(serverWorld, w -> ConcurrentHashMap.newKeySet()).add(key)) {
                continue;
            }

            class_2338 origin = new class_2338(startPos.method_8326(), 255, startPos.method_8328());

            // Placement is queued with execute on the object method_8503 returns rather than run
            // inline, so it happens after this generation step instead of during it.
            serverWorld.method_8503().execute(() ->
                    CelestiaPlacer.place(serverWorld, origin)
            );
        }
    }
}
