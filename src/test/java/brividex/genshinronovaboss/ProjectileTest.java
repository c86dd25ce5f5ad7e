/*
 * Projectile tests. Shots, bursts and slashes are either fired by a boss near the player or
 * spawned directly and owned by a distant boss. Each test checks damage, shield handling, block
 * breaking and lifetime, and health numbers are read against 10020 after tough or 20 otherwise.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1667;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import brividex.genshinronovaboss.entity.custom.RonovaBurstProjectile;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaProjectileEntity;
import brividex.genshinronovaboss.entity.custom.RonovaSlashProjectile;

class ProjectileTest {
    /**
     * Sets position and velocity, spawns the entity and returns it with its own type, so tests
     * keep a typed handle.
     */
    private static <T extends class_1297> T spawn(T entity, double x, double y, double z, double vx, double vy, double vz) {
        entity.method_5814(x, y, z);
        entity.method_18800(vx, vy, vz);
        Game.world().method_8649(entity);
        return entity;
    }

    /**
     * A boss at (100, 66, 100), about 141 blocks from the player's reset spot, used as the owner
     * of directly spawned projectiles.
     */
    private static RonovaEntity idleBoss(Launcher game) {
        return BossFightTest.boss(game, "100 66 100");
    }

    /** Lets the boss fire its first shot at the player and returns the player's velocity on the tick it explodes. */
    private static net.minecraft.class_243 firstShot(Launcher game, RonovaEntity boss) {
        // Ticks until a shot exists, then until none is left, with no tick cap on either loop. The
        // velocity is read on the tick the last shot vanishes, when the push has just been
        // applied.
        while (Game.all(RonovaProjectileEntity.class).isEmpty()) {
            game.tick(1);
        }
        while (!Game.all(RonovaProjectileEntity.class).isEmpty()) {
            game.tick(1);
        }
        return game.player().method_18798();
    }

    /**
     * From the 10020 set by tough, 9990 means the shot dealt 30. The boss keeps 500, the push must
     * exceed 1 along z and 0.9 upward, and more than one trail particle must have been counted.
     */
    @Test
    void shotExplodesOnThePlayerWithDamageKnockbackAndTrailButSparesItsOwner() {
        Launcher game = Game.game();
        BossFightTest.tough(game);
        RonovaEntity boss = BossFightTest.boss(game, "0 66 5");
        net.minecraft.class_243 push = firstShot(game, boss);
        assertEquals(9990, game.player().method_6032());
        assertEquals(500, boss.method_6032());
        assertTrue(Math.abs(push.field_1350) > 1 && push.field_1351 > 0.9);
        assertTrue(Game.world().getParticleCounts().getOrDefault(new class_2960(GenshinRonovaBoss.MOD_ID, "ronova_trail_particle"), 0) > 1);
    }

    /**
     * With a raised shield the player ends at 10005, so the 30-point shot was halved to 15. The
     * shield is disabled and the z push is zero.
     */
    @Test
    void aRaisedShieldHalvesTheShotIsDisabledAndStopsThePush() {
        Launcher game = Game.game();
        BossFightTest.tough(game);
        game.execute("give minecraft:shield");
        game.execute("use");
        net.minecraft.class_243 push = firstShot(game, BossFightTest.boss(game, "0 66 5"));
        assertEquals(10005, game.player().method_6032());
        assertTrue(game.player().isShieldDisabled());
        assertEquals(0, push.field_1350, 1e-9);
    }

    /**
     * A shot and an arrow 0.2 blocks apart are both gone after one tick. A lone shot survives 199
     * ticks and is removed on the 200th.
     */
    @Test
    void shotExplodesNearAnotherProjectileAndOtherwiseLives200Ticks() {
        Launcher game = Game.game();
        RonovaEntity boss = idleBoss(game);
        RonovaProjectileEntity near = spawn(new RonovaProjectileEntity(Game.world(), boss), 30, 70, 30, 0, 0, 0);
        class_1667 arrow = spawn(new class_1667(Game.world(), game.player()), 30.2, 70, 30, 0, 0, 0);
        RonovaProjectileEntity alone = spawn(new RonovaProjectileEntity(Game.world(), boss), -30, 100, -30, 0, 0, 0);
        game.tick(1);
        assertTrue(near.isRemoved() && arrow.isRemoved());
        game.tick(198);
        assertFalse(alone.isRemoved());
        game.tick(1);
        assertTrue(alone.isRemoved());
    }

    /**
     * The moving burst starts 1 block from the player, heading toward it, and removes itself after
     * dealing 5: 20 down to 15, capped by max health through Math.min. The burst in stone survives
     * 6 ticks and goes on the 7th. The one in the air survives 19 and goes on the 20th.
     */
    @Test
    void burstHurtsFiveIsGoneAt20TicksAndOnABlockAfter5() {
        Launcher game = Game.game();
        RonovaEntity boss = idleBoss(game);
        RonovaBurstProjectile hit = spawn(new RonovaBurstProjectile(Game.world(), boss), 0, 64.8, 1.0, 0, 0, -0.5);
        RonovaBurstProjectile inAir = spawn(new RonovaBurstProjectile(Game.world(), boss), 30, 100, 30, 0, 0, 0);
        RonovaBurstProjectile inStone = spawn(new RonovaBurstProjectile(Game.world(), boss), -30, 63.2, -30, 0, 0, 0);
        game.tick(1);
        assertTrue(hit.isRemoved());
        assertEquals(Math.min(15, game.player().method_6063()), game.player().method_6032());
        game.tick(5);
        assertFalse(inStone.isRemoved());
        game.tick(1);
        assertTrue(inStone.isRemoved());
        game.tick(12);
        assertFalse(inAir.isRemoved());
        game.tick(1);
        assertTrue(inAir.isRemoved());
    }

    /**
     * The same burst meets a raised shield: it is removed, but health stays at 20.
     */
    @Test
    void aRaisedShieldStopsTheBurst() {
        Launcher game = Game.game();
        game.execute("give minecraft:shield");
        game.execute("use");
        RonovaBurstProjectile hit = spawn(new RonovaBurstProjectile(Game.world(), idleBoss(game)), 0, 64.8, 1.0, 0, 0, -0.5);
        game.tick(1);
        assertTrue(hit.isRemoved());
        assertEquals(20, game.player().method_6032());
    }

    /**
     * Moving -1 along z from z 8, the slash is at z -4 after 12 ticks. The floor block at z 6 is
     * cut while the bedrock at z 4 stays, and the player loses exactly 20 from 10020 although the
     * slash crossed it. The slash survives to 299 ticks and is removed on the 300th.
     */
    @Test
    void slashMovesCutsTheFloorButBedrockHitsEachEntityOnceAndLives300Ticks() {
        Launcher game = Game.game();
        BossFightTest.tough(game);
        game.execute("block 0 63 4 minecraft:bedrock");
        RonovaSlashProjectile slash = spawn(new RonovaSlashProjectile(Game.world(), idleBoss(game)), 0, 58, 8, 0, 0, -1);
        game.tick(12);
        assertEquals(-4, slash.method_23321(), 1e-9);
        assertTrue(Game.world().method_22347(new class_2338(0, 63, 6)));
        assertTrue(Game.world().method_8320(new class_2338(0, 63, 4)).method_27852(class_2246.field_9987));
        assertEquals(10000, game.player().method_6032());
        game.tick(287);
        assertFalse(slash.isRemoved());
        game.tick(1);
        assertTrue(slash.isRemoved());
    }

    /**
     * Without tough the player has 20, so ending at 10 after 8 ticks means the slash's 20 was
     * halved by the shield, which is then disabled.
     */
    @Test
    void aRaisedShieldHalvesTheSlashAndIsDisabled() {
        Launcher game = Game.game();
        game.execute("give minecraft:shield");
        game.execute("use");
        spawn(new RonovaSlashProjectile(Game.world(), idleBoss(game)), 0, 58, 4, 0, 0, -1);
        game.tick(8);
        class_3222 player = game.player();
        assertEquals(10, player.method_6032());
        assertTrue(player.isShieldDisabled());
    }
}
