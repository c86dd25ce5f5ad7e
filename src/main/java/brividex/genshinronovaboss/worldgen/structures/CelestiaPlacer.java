/*
 * Builds a Celestia at a block origin. It spawns the Ronova boss at a fixed offset, loads the
 * chunk under each part, and then places six templates named celestia_1 to celestia_6, each at its
 * own offset from the origin. The template for index i of OFFSETS is celestia_(i+1), so the array
 * order and the template names must stay in step. A failed spawn or a missing template is only
 * printed and skipped, so the rest still gets built.
 */
package brividex.genshinronovaboss.worldgen.structures;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3730;
import net.minecraft.class_5819;

import brividex.genshinronovaboss.entity.ModEntities;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;

public class CelestiaPlacer {

    private static final String MOD_ID = "genshinronovaboss";
    private static final class_2338[] OFFSETS = new class_2338[]{
            new class_2338(0, 0, 0),
            new class_2338(48, 0, 0),
            new class_2338(0, 0, 48),
            new class_2338(48, 0, 48),
            new class_2338(96, 0, 22),
            new class_2338(25, 48, 24)
    };

    public static void place(class_3218 world, class_2338 origin) {

        // The boss goes to origin plus (58, 37, 48) and is spawned before any template is placed.
        class_2338 ronovaPos = origin.method_10069(58, 37, 48);
        System.out.println("[Celestia] Trying to spawn Ronova at: " + ronovaPos);

        RonovaEntity ronova =
                ModEntities.RONOVA_BOSS.method_47821(
                        world,
                        ronovaPos,
                        class_3730.field_16462
                );
        if (ronova != null) {
            // Marks the spawned boss persistent so it is kept rather than despawned.
            ronova.method_5971();
            System.out.println("RONOVA SPAWNED: " + ronova.method_24515());
        } else {
            System.out.println("RONOVA SPAWN FAILED!");
        }

        class_3485 manager =
                world.method_14183();

        class_5819 random = class_5819.method_43047();

        for (class_2338 offset : OFFSETS) {

            class_2338 pos = origin.method_10081(offset);

            // Force chunk generation
            world.method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4);
        }

        // Place structures
        for (int i = 0; i < OFFSETS.length; i++) {
            class_2960 id = new class_2960(MOD_ID, "celestia_" + (i + 1));

            Optional<class_3499> optional =
                    manager.method_15094(id);

            if (optional.isEmpty()) {
                System.out.println("[Ronova] Structure not found: " + id);
                continue;
            }

            class_3499 template = optional.get();

            class_2338 pos = origin.method_10081(OFFSETS[i]);

            class_3492 placementData =
                    new class_3492();

            // The offset position serves as both the placement corner and the pivot, and default
            // placement data applies no rotation or mirror.
            template.method_15172(
                    world,
                    pos,
                    pos,
                    placementData,
                    random,
                    2 // notify clients
            );
        }


    }
}
