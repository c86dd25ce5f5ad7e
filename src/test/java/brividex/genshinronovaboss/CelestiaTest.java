/*
 * Checks the celestia command and structure placement. placedAt confirms block field_10340 at six
 * offsets from a base corner, and both the command test and the generated-structure test use it as
 * proof the templates landed. The tests also check that the boss spawns with the structure, once
 * per start, and not for an unrelated structure.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import brividex.genshinronovaboss.entity.custom.RonovaEntity;

class CelestiaTest {
    private static final class_2960 CELESTIA = new class_2960("genshinronovaboss", "celestia");
    /**
     * Offsets in x, y, z order from the base corner, one probe block per template; each must hold
     * field_10340.
     */
    private static final int[][] OFFSETS = {{0, 0, 0}, {48, 0, 0}, {0, 0, 48}, {48, 0, 48}, {96, 0, 22}, {25, 48, 24}};

    /**
     * Returns false at the first offset whose block differs, so all six must match.
     */
    private static boolean placedAt(int x, int y, int z) {
        for (int[] o : OFFSETS) {
            if (!Game.world().method_8320(new class_2338(x + o[0], y + o[1], z + o[2])).method_27852(class_2246.field_10340)) {
                return false;
            }
        }
        return true;
    }

    /**
     * At permission level 1 the command output starts with error and nothing is placed or spawned.
     * At level 2 it succeeds, and the boss sits at the base plus (58.5, 37, 48.5), here (-41.5,
     * 101, -51.5).
     */
    @Test
    void celestiaPlacesTheSixTemplatesAndTheBossForOperatorsOnly() {
        Launcher game = Game.game();
        game.player().method_5814(-100, 64, -100);
        game.execute("op 1");
        assertTrue(game.execute("/celestia").startsWith("error"));
        assertTrue(Game.all(RonovaEntity.class).isEmpty());
        assertTrue(Game.world().method_22347(new class_2338(-100, 64, -100)));
        game.execute("op 2");
        assertEquals("Celestia placed!", game.execute("/celestia"));
        assertTrue(placedAt(-100, 64, -100));
        RonovaEntity boss = Game.all(RonovaEntity.class).get(0);
        assertEquals(-100 + 58.5, boss.method_23317());
        assertEquals(64 + 37, boss.method_23318());
        assertEquals(-100 + 48.5, boss.method_23321());
    }

    /**
     * Two placements yield one boss, with templates starting at y 255 on the corner of the
     * player's chunk: x -200 floors to chunk -13 (corner -208), and z 300 to chunk 18 (corner
     * 288). A second server is given the same structure object under the same id and generated at
     * chunk (-13, 18). After one tick it must show the same block, so placement does not depend on
     * the first server.
     */
    @Test
    void aGeneratedCelestiaStartIsPlacedOnceFromY255AtItsChunkCorner() {
        Launcher game = Game.game();
        game.player().method_5814(-200, 64, 300);
        game.execute("place structure genshinronovaboss:celestia");
        game.execute("place structure genshinronovaboss:celestia");
        assertEquals(1, Game.all(RonovaEntity.class).size());
        assertTrue(placedAt(-208, 255, 288));
        MinecraftServer other = new MinecraftServer();
        class_3195 celestia = game.server().method_30611().method_30530(class_7924.field_41246).method_10223(CELESTIA);
        class_2378.method_10230(other.method_30611().method_30530(class_7924.field_41246), CELESTIA, celestia);
        Launcher.generate(other.getOverworld(), celestia, new class_1923(-13, 18));
        other.tick();
        assertTrue(other.getOverworld().method_8320(new class_2338(-208, 255, 288)).method_27852(class_2246.field_10340));
    }

    /**
     * The structure is registered as minecraft:other only if it is absent, since the game is
     * shared between tests. Placing it must spawn no boss and leave air at (496, 255, 496), the
     * chunk corner for x and z 500.
     */
    @Test
    void anotherStructureIsNotHandled() {
        Launcher game = Game.game();
        class_2378<class_3195> structures = game.server().method_30611().method_30530(class_7924.field_41246);
        if (structures.method_10223(new class_2960("other")) == null) {
            class_2378.method_10230(structures, new class_2960("other"), new class_3195());
        }
        game.player().method_5814(500, 64, 500);
        game.execute("place structure minecraft:other");
        assertTrue(Game.all(RonovaEntity.class).isEmpty());
        assertTrue(Game.world().method_22347(new class_2338(496, 255, 496)));
    }
}
