/*
 * Checks what starting the mod registers: with the launcher from Game, it counts entries under the
 * mod's namespace in four registries, looks up three named entries, reads method_6063 from a new
 * instance of each custom entity, and looks for the celestia command in the launcher's dispatcher.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import brividex.genshinronovaboss.entity.ModEntities;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;

class StartTest {
    /**
     * Only keys in the mod's namespace count, so entries from other namespaces never change the
     * expected numbers.
     */
    private static long ours(class_2378<?> registry) {
        return registry.entries().stream().filter(e -> e.getKey().namespace().equals(GenshinRonovaBoss.MOD_ID)).count();
    }

    @Test
    void startRegistersTheModsContentAttributesAndCommand() {
        Launcher game = Game.game();
        // These are exact counts, so adding or removing one of the mod's entries in these
        // registries fails the test.
        assertEquals(4, ours(class_7923.field_41178));
        assertEquals(5, ours(class_7923.field_41177));
        assertEquals(6, ours(class_7923.field_41180));
        assertEquals(1, ours(class_7923.field_41174));
        assertNotNull(class_7923.field_41174.method_10223(new class_2960(GenshinRonovaBoss.MOD_ID, "ronova_curse")));
        assertNotNull(class_7923.field_41147.method_10223(new class_2960(GenshinRonovaBoss.MOD_ID, "celestia")));
        assertNotNull(class_7923.field_44687.method_10223(new class_2960(GenshinRonovaBoss.MOD_ID, "grb_item_group")));
        assertEquals(500.0f, new RonovaEntity(ModEntities.RONOVA_BOSS, Game.world()).method_6063());
        assertEquals(20.0f, new RonovaEyeEntity(ModEntities.RONOVA_EYE_ENTITY, Game.world()).method_6063());
        assertTrue(game.dispatcher().has("celestia"));
    }
}
