/*
 * End-to-end checks of the boss fight against the shared game from Game. Each test resets it,
 * summons a boss with a command, advances ticks, then inspects entities, blocks and the player.
 * The helpers tough and boss are also called from the other test classes, so their behaviour is
 * shared across the suite.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1667;
import net.minecraft.class_1802;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;

class BossFightTest {
    /**
     * Adds a modifier of 10000 with a random UUID to the player's max-health attribute, then sets
     * health to 10020 (20 base plus 10000). A long fight then cannot kill the player, and tests
     * read damage as the drop from 10020.
     */
    static void tough(Launcher game) {
        game.player().method_5996(class_5134.field_23716).method_26837(new class_1322(UUID.randomUUID(), "test", 10000, class_1322.class_1323.field_6328));
        game.player().method_6033(10020);
    }

    /**
     * Summons a boss at the given coordinate string and returns the first RonovaEntity listed by
     * Game.all. With one boss in the world, that is the one just summoned.
     */
    static RonovaEntity boss(Launcher game, String at) {
        game.execute("summon genshinronovaboss:ronova " + at);
        return Game.all(RonovaEntity.class).get(0);
    }

    /**
     * firstSeen maps each entity type path to the number of types already seen when that type
     * first appeared, so comparing two values orders first appearances. A type that never shows up
     * gives null, and unboxing it in the comparison throws, which fails the test. The final check
     * needs health below 10000, so more than 20 of the 10020 was lost.
     */
    @Test
    void bossTargetsThePlayerAndFiresShotSlashEyesAndBurstInTurn() {
        Launcher game = Game.game();
        tough(game);
        RonovaEntity boss = boss(game, "0 70 5");
        Map<String, Integer> firstSeen = new HashMap<>();
        for (int tick = 1; tick <= 500; tick++) {
            game.tick(1);
            Game.world().getEntities().forEach(e -> firstSeen.putIfAbsent(e.getType().id().path(), firstSeen.size()));
        }
        assertEquals(game.player(), boss.method_5968());
        assertTrue(firstSeen.get("projectile") < firstSeen.get("ronova_slash_projectile"), firstSeen::toString);
        assertTrue(firstSeen.get("ronova_slash_projectile") < firstSeen.get("ronova_burst_projectile"), firstSeen::toString);
        assertTrue(firstSeen.get("ronova_burst_projectile") < firstSeen.get("ronova_eye_entity"), firstSeen::toString);
        assertTrue(game.player().method_6032() < 10000);
    }

    /**
     * The boss starts 50 blocks along z from the player at the origin and must be within 10 blocks
     * after 40 ticks, with a burst projectile present. The failure message runs the status command
     * only if the assertion fails.
     */
    @Test
    void aFarTargetBringsTheBossInFrontOfItAtOnceWithItsBurst() {
        Launcher game = Game.game();
        tough(game);
        RonovaEntity boss = boss(game, "0 66 50");
        game.tick(40);
        assertTrue(boss.method_5739(game.player()) < 10, () -> game.execute("status"));
        assertFalse(Game.all(brividex.genshinronovaboss.entity.custom.RonovaBurstProjectile.class).isEmpty());
    }

    @Test
    void theEyesComeEvenIfTheTargetLeavesDuringTheSummonWindUp() {
        Launcher game = Game.game();
        tough(game);
        RonovaEntity boss = boss(game, "0 66 5");
        // Ticks until the render output reports the summon animation, at most 1000 ticks. It then
        // moves the player 40 blocks past the boss along z and gives 41 ticks in which eyes must
        // still appear.
        for (int tick = 0; tick < 1000 && !game.execute("render").contains("anim=summon"); tick++) {
            game.tick(1);
        }
        game.player().method_5814(boss.method_23317(), 64, boss.method_23321() + 40);
        game.tick(41);
        assertFalse(Game.all(RonovaEyeEntity.class).isEmpty());
    }

    /**
     * Each of the four damage-type keys is wrapped in a damage source with no source or attacker.
     * Every one must be refused and health must stay 500. A generic source from method_48831 must
     * then be accepted, so the refusal depends on the type.
     */
    @Test
    void bossIgnoresInWallExplosionArrowAndFreezeDamage() {
        Launcher game = Game.game();
        RonovaEntity boss = boss(game, "0 66 30");
        for (var type : new Object[]{class_8111.field_42340, class_8111.field_42331, class_8111.field_42321, class_8111.field_42354}) {
            assertFalse(boss.method_5643(new class_1282((net.minecraft.class_5321<Object>) type, null, null), 10));
        }
        assertEquals(500, boss.method_6032());
        assertTrue(boss.method_5643(Game.world().method_48963().method_48831(), 10));
    }

    /**
     * Stone goes in the block above the boss's feet and bedrock in the block at its feet. An arrow
     * starts 2 blocks short and moves +0.5 along z. One tick later the stone is gone, the bedrock
     * stays, the worn elytra has left the chest slot for the inventory, the arrow's z velocity is
     * negative and the boss's chunk is force-loaded.
     */
    @Test
    void bossBreaksBlocksButBedrockTakesElytrasReflectsArrowsKeepsItsChunkAndHovers() {
        Launcher game = Game.game();
        game.execute("wear minecraft:elytra");
        RonovaEntity boss = boss(game, "20.5 70 20.5");
        game.execute("block 20 71 20 minecraft:stone");
        game.execute("block 20 70 20 minecraft:bedrock");
        class_1667 arrow = new class_1667(Game.world(), game.player());
        arrow.method_5814(20.5, 71, 18.5);
        arrow.method_18800(0, 0, 0.5);
        Game.world().method_8649(arrow);
        game.tick(1);
        assertTrue(Game.world().method_22347(new class_2338(20, 71, 20)));
        assertTrue(Game.world().method_8320(new class_2338(20, 70, 20)).method_27852(class_2246.field_9987));
        assertTrue(game.player().method_6118(class_1304.field_6174).isEmpty(), () -> game.execute("status"));
        assertTrue(game.player().method_31548().method_7379(new net.minecraft.class_1799(class_1802.ELYTRA)));
        assertTrue(arrow.method_18798().field_1350 < 0);
        assertTrue(Game.world().getForcedChunks().contains(new class_1923(boss.method_24515())));
        // With the bedrock cleared, 100 ticks let the boss settle at y 66 within 0.2, four blocks
        // below its summon height of 70.
        game.execute("block 20 70 20 minecraft:air");
        game.tick(100);
        assertEquals(66.0, boss.method_23318(), 0.2);
    }
}
