/*
 * Client-side checks driven by the render command's text and by ticking particles directly. The
 * sky, fog and clouds must switch while a boss is near and revert once it is gone. Each mod entity
 * must show its own model, texture, animation and facing. Each mod particle must come from its own
 * factory and die on schedule.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_243;
import net.minecraft.class_2400;
import net.minecraft.class_4003;
import net.minecraft.class_5294;
import net.minecraft.class_638;
import net.minecraft.class_703;

import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;
import brividex.genshinronovaboss.entity.custom.RonovaBurstProjectile;
import brividex.genshinronovaboss.entity.custom.RonovaProjectileEntity;
import brividex.genshinronovaboss.entity.custom.RonovaSlashProjectile;
import brividex.genshinronovaboss.particle.ModParticles;

class ClientTest {
    /**
     * Render output prefix with no fight: clear colour, sky and fog colours, fog range 176-192, no
     * extra quads and clouds on.
     */
    private static final String NORMAL = "clear (0.68,0.80,1.00) sky (0.47, 0.65, 1.00) fog (0.68,0.80,1.00) 176-192 drawn [] clouds yes";

    /**
     * During the fight the prefix switches to red tones, fog range 32-64, one eye-texture quad and
     * no clouds. A fresh class_5294.class_5297 scales the x of (1, 1, 1) in method_28112 to 0.35.
     * Because a new instance gives that result, the scale comes from state outside the instance,
     * and the discard plus one tick must reset it to 1.0.
     */
    @Test
    void theFightTurnsTheSkyRedUntilTheFightOffPacket() {
        Launcher game = Game.game();
        RonovaEntity boss = BossFightTest.boss(game, "0 66 5");
        game.tick(1);
        assertTrue(game.execute("render").startsWith("clear (0.80,0.00,0.10) sky (0.60, 0.10, 0.15) fog (0.60,0.05,0.05) 32-64 drawn "
                + "[1 quad(s) of genshinronovaboss:textures/environment/ronova_eye.png] clouds no"));
        assertEquals(0.35, new class_5294.class_5297().method_28112(new class_243(1, 1, 1), 1).field_1352, 1e-9);
        boss.method_31472();
        game.tick(1);
        assertTrue(game.execute("render").startsWith(NORMAL));
        assertEquals(1.0, new class_5294.class_5297().method_28112(new class_243(1, 1, 1), 1).field_1352, 1e-9);
    }

    /**
     * A near boss at (0, 66, 5) and a far one at (120, 66, 120) together give the fight sky. After
     * the player moves to (0, 64, -120), about 125 blocks from the near boss, the sky is normal
     * even though both bosses remain.
     */
    @Test
    void eachNearPlayerIsToldOfTheFightWhateverAFarBossSays() {
        Launcher game = Game.game();
        BossFightTest.boss(game, "0 66 5");
        game.execute("summon genshinronovaboss:ronova 120 66 120");
        game.tick(1);
        assertTrue(game.execute("render").startsWith("clear (0.80,0.00,0.10)"));
        game.player().method_5814(0, 64, -120);
        game.tick(1);
        assertTrue(game.execute("render").startsWith(NORMAL));
    }

    /**
     * Spawns an eye and the three projectile kinds owned by the boss. The x position uses the
     * world's entity count at each spawn, so with the player and boss present they land at x -10,
     * 0, 10 and 20. The eye stays still and the projectiles move +1 along z. The frame must list
     * each model, texture, animation and projectile facing, and the shot must keep its facing once
     * its velocity is zeroed. The triggered attack must then show, and 460 damage followed by 20
     * ticks must show the escape animation.
     */
    @Test
    void eachEntityRendersThroughItsModelWithItsAnimationsAndFacing() {
        Launcher game = Game.game();
        RonovaEntity boss = BossFightTest.boss(game, "10 66 10");
        RonovaEyeEntity eye = new RonovaEyeEntity(Game.world(), boss);
        for (var entity : new net.minecraft.class_1297[]{eye, new RonovaProjectileEntity(Game.world(), boss), new RonovaBurstProjectile(Game.world(), boss),
                new RonovaSlashProjectile(Game.world(), boss)}) {
            entity.method_5814(-30 + 10 * Game.world().getEntities().size(), 100, -30);
            entity.method_18800(0, 0, entity == eye ? 0 : 1);
            Game.world().method_8649(entity);
        }
        game.tick(1);
        String frame = game.execute("render");
        assertTrue(frame.contains("ronova: geo/ronova.geo.json textures/entity/ronova.png anim=idle"), frame);
        assertTrue(frame.contains("ronova_eye_entity: geo/ronova_eye_entity.geo.json textures/entity/ronova_eye.png anim=idle"), frame);
        assertTrue(frame.contains("projectile: geo/ronova_projectile.geo.json textures/entity/ronova_projectile.png anim=none bb_main(rotY=-1.57"), frame);
        assertTrue(frame.contains("ronova_burst_projectile: geo/ronova_projectile.geo.json textures/entity/ronova_busrt_projectile.png anim=none +glow"), frame);
        assertTrue(frame.contains("ronova_slash_projectile: geo/ronova_slash_projectile.geo.json textures/entity/ronova_slash_projectile.png anim=none bb_main(rotY=-6.28"), frame);
        Game.all(RonovaProjectileEntity.class).get(0).method_18800(0, 0, 0);
        boss.triggerAttackAnimation();
        game.tick(1);
        frame = game.execute("render");
        assertTrue(frame.contains("anim=attack"), frame);
        assertTrue(frame.contains("projectile: geo/ronova_projectile.geo.json textures/entity/ronova_projectile.png anim=none bb_main(rotY=-1.57"), frame);
        game.execute("damage 460");
        game.tick(20);
        assertTrue(game.execute("render").contains("anim=escapeAnimation"));
    }

    /**
     * Map.of gives no iteration order, so each pass clears the client's particle list before
     * adding one particle at (0, 80, 0) and reading index 0. The sprite path, with prefix and
     * extension stripped, must equal the type's id path. The particle must be alive after exactly
     * its listed lifetime and dead one tick later. The eye particle has size 2.0 at age 35, and
     * the push particle has alpha 0.5 at age 5, half its 10-tick life.
     */
    @Test
    void eachModParticleIsMadeByItsFactoryAndLivesItsCourse() {
        Launcher game = Game.game();
        class_638 client = game.client().field_1687;
        Map<class_2400, Integer> lives = Map.of(ModParticles.RONOVA_EXPLOSION_PARTICLE, 40, ModParticles.RONOVA_CHARGE_PARTICLE, 40, ModParticles.RONOVA_TRAIL_PARTICLE, 20,
                ModParticles.RONOVA_EYE_PARTICLE, 40, ModParticles.SCARY_RONOVA_EYE_PARTICLE, 80, ModParticles.PUSH_PARTICLE, 10);
        lives.forEach((type, life) -> {
            client.getParticles().clear();
            client.method_8406(type, 0, 80, 0, 0, 0, 0);
            class_4003 particle = (class_4003) client.getParticles().get(0);
            assertTrue(particle.getClass().getName().startsWith("brividex.genshinronovaboss.particle.custom."));
            assertEquals(type.id().path(), particle.getSprite().texture().path().replace("textures/particle/", "").replace(".png", ""));
            for (int age = 1; age <= life; age++) {
                particle.method_3070();
                if (type == ModParticles.RONOVA_EYE_PARTICLE && age == 35) {
                    assertEquals(2.0f, particle.getSize(), 1e-5);
                }
                if (type == ModParticles.PUSH_PARTICLE && age == 5) {
                    assertEquals(0.5f, particle.getAlpha(), 1e-5);
                }
            }
            assertTrue(particle.isAlive());
            particle.method_3070();
            assertTrue(!particle.isAlive(), type.id()::toString);
        });
    }
}
