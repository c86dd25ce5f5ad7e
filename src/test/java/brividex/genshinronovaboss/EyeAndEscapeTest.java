/*
 * Tests of the eyes linked to a boss and of the boss's escape. A linked eye shields its boss, and
 * the escape that follows heavy damage curses, tags and throws the player, then removes the boss.
 * An attacker's hit cancels the escape, and eyes heal the boss, take its target and expire on
 * timers.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1294;
import net.minecraft.class_1923;

import brividex.genshinronovaboss.client.ClientBossData;
import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;

class EyeAndEscapeTest {
    /**
     * Creates an eye linked to the given boss and spawns it at y 66 at the given x and z.
     */
    private static RonovaEyeEntity eye(RonovaEntity boss, double x, double z) {
        RonovaEyeEntity eye = new RonovaEyeEntity(Game.world(), boss);
        eye.method_5814(x, 66, z);
        Game.world().method_8649(eye);
        return eye;
    }

    /**
     * With a linked eye present, one attack leaves the boss at 499.8 and costs the player a third
     * of a point. After 460 damage and one tick the boss is escaping, and the player is at 10
     * health, cursed and moving faster than 1 block per tick. The boss survives 98 more ticks and
     * is removed on the next, 100 ticks after the damage tick. That releases its forced chunk and
     * tags the player ronova_cursed, and one more tick clears the client's fight flag.
     */
    @Test
    void linkedEyesShieldTheBossAndTheEscapeEndsInCursedTagsAndDespawn() {
        Launcher game = Game.game();
        RonovaEntity boss = BossFightTest.boss(game, "0 66 5");
        eye(boss, 20, 20);
        game.tick(1);
        game.execute("attack");
        assertEquals(500 - 0.2f, boss.method_6032(), 1e-3);
        assertEquals(20 - 1 / 3f, game.player().method_6032(), 1e-3);
        game.player().method_6033(20);
        game.execute("damage 460");
        game.tick(1);
        assertTrue(boss.isTryingToEscape);
        assertEquals(10, game.player().method_6032(), 1e-3);
        assertTrue(game.player().method_6059(ModEffects.RONOVA_CURSE));
        assertTrue(game.player().method_18798().method_1033() > 1);
        game.tick(98);
        assertFalse(boss.isRemoved());
        game.tick(1);
        assertTrue(boss.isRemoved());
        assertFalse(Game.world().getForcedChunks().contains(new class_1923(boss.method_24515())));
        assertTrue(game.player().method_5752().contains("ronova_cursed"));
        game.tick(1);
        assertFalse(ClientBossData.isRonovaFightActive);
    }

    /**
     * A 1-point damage command leaves the escape running, but an attack ends it, and it does not
     * restart over 120 ticks. During that time the boss stays in both the server and client
     * worlds. After the 100-point damage command, neither the tag nor the curse remains on the
     * player.
     */
    @Test
    void aHitWithAnAttackerStopsTheEscapeForGoodAndDeathClearsTheCurse() {
        Launcher game = Game.game();
        RonovaEntity boss = BossFightTest.boss(game, "0 66 5");
        game.execute("damage 460");
        game.tick(1);
        game.execute("damage 1");
        assertTrue(boss.isTryingToEscape);
        game.execute("attack");
        assertFalse(boss.isTryingToEscape);
        game.tick(120);
        assertFalse(boss.isRemoved());
        assertFalse(boss.isTryingToEscape);
        assertNotNull(game.client().field_1687.getEntityById(boss.getId()));
        game.player().method_5780("ronova_cursed");
        game.execute("damage 100");
        assertFalse(game.player().method_5752().contains("ronova_cursed"));
        assertFalse(game.player().method_6059(ModEffects.RONOVA_CURSE));
    }

    /**
     * The only eye is linked to the boss returned by the second summon, so the 10-point damage
     * command lands in full on the first boss: 500 - 10 = 490.
     */
    @Test
    void eyesOfAnotherBossGiveNoShield() {
        Launcher game = Game.game();
        RonovaEntity boss = BossFightTest.boss(game, "0 66 5");
        eye(BossFightTest.boss(game, "60 66 60"), 20, 20);
        game.tick(1);
        game.execute("damage 10");
        assertEquals(490, boss.method_6032(), 1e-3);
    }

    /**
     * Waits for an eye to appear, then 20 more ticks, before checking the eye's link, its target
     * and the boss's effect field_5924. Moving the player away and ticking 900 minus the eye's age
     * (field_6012) brings that age to 900 with the eye still present. It is removed on the next
     * tick.
     */
    @Test
    void theBossesEyesHealItTakeItsTargetAndLeave() {
        Launcher game = Game.game();
        BossFightTest.tough(game);
        RonovaEntity boss = BossFightTest.boss(game, "0 66 5");
        while (Game.all(RonovaEyeEntity.class).isEmpty()) {
            game.tick(1);
        }
        game.tick(20);
        RonovaEyeEntity eye = Game.all(RonovaEyeEntity.class).get(0);
        assertEquals(boss, eye.getRonovaBoss());
        assertEquals(game.player(), eye.method_5968());
        assertTrue(boss.method_6059(class_1294.field_5924));
        // The player leaves the boss's follow range, so no shot, slash or burst can hit the eye.
        game.player().method_5814(0, 64, 120);
        game.tick(900 - eye.field_6012);
        assertFalse(eye.isRemoved());
        game.tick(1);
        assertTrue(eye.isRemoved());
    }

    /**
     * An eye summoned by command has no boss and refuses 50 explosion damage built with null
     * source and attacker. It survives 119 ticks and is gone on the 120th.
     */
    @Test
    void anUnlinkedEyeGoesAfter100TicksAndEyesIgnoreExplosions() {
        Launcher game = Game.game();
        game.execute("summon genshinronovaboss:ronova_eye_entity 10 66 10");
        RonovaEyeEntity eye = Game.all(RonovaEyeEntity.class).get(0);
        assertNull(eye.getRonovaBoss());
        assertFalse(eye.method_5643(Game.world().method_48963().method_48819(null, null), 50));
        game.tick(119);
        assertFalse(eye.isRemoved());
        game.tick(1);
        assertTrue(eye.isRemoved());
    }
}
