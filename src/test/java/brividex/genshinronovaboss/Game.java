/*
 * Helpers the test classes use to reach the shared launcher: game resets it to a known state,
 * world returns the server's overworld, and all lists the entities of a class.
 */
package brividex.genshinronovaboss;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import brividex.genshinronovaboss.client.ClientBossData;

/**
 * The launcher-started game that every test shares, put back to a fresh player and an empty
 * world before each test.
 */
final class Game {
    /**
     * Entities are discarded while iterating over a copy of the entity list, so removal does not
     * change the collection being walked. One tick then passes before the floor is laid.
     */
    static Launcher game() {
        try {
            Launcher launcher = Launcher.start();
            launcher.execute("rejoin");
            class_3222 player = launcher.player();
            for (class_1297 entity : List.copyOf(world().getEntities())) {
                if (entity != player) {
                    entity.method_31472();
                }
            }
            launcher.tick(1);
            launcher.layFloor();
            // Effects are removed before healing to method_6063 because the curse lowers max
            // health to 14. Healing first would leave the player at 14 out of a restored 20.
            for (class_1291 effect : List.copyOf(player.getStatusEffects().keySet())) {
                player.method_6016(effect);
            }
            player.method_5752().clear();
            player.method_6033(player.method_6063());
            player.method_18800(0, 0, 0);
            player.method_5814(0, 64, 0);
            player.setActiveItem(class_1799.field_8037);
            player.method_31548().main().replaceAll(s -> class_1799.field_8037);
            player.method_5673(class_1304.field_6174, class_1799.field_8037);
            // Permission level 4 and a cleared fight flag undo changes tests make, such as the op
            // command in CelestiaTest or a fight recorded in ClientBossData.
            player.setPermissionLevel(4);
            ClientBossData.isRonovaFightActive = false;
            return launcher;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static class_3218 world() {
        try {
            return Launcher.start().server().getOverworld();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Filters with isInstance, so subclasses of the given type are included, in the world's
     * iteration order.
     */
    static <T> List<T> all(Class<T> type) {
        return world().getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
