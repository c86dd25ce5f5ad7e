/*
 * Player-side behaviour: the curse effect's limits on health and regeneration, the cursed tag that
 * reapplies it, totem rules, the ability key that hands out the ice sword, and the spawn egg and
 * item group.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.item.ModItemGroups;
import brividex.genshinronovaboss.item.ModItems;

class PlayerSideTest {
    /**
     * Applies the mod curse effect for the given number of ticks at the default amplifier.
     */
    private static void curse(class_3222 player, int ticks) {
        player.method_6092(new class_1293(ModEffects.RONOVA_CURSE, ticks));
    }

    /**
     * Two applications leave max health at 14, not 8, so the 6-point cut does not stack. At health
     * 10 nothing regenerates in 150 ticks. At tick 200 the curse ends, max returns to 20, and 80
     * more ticks restore one point to 11. With the curse back and food set to 0, health falls to
     * 10 over 80 ticks instead of rising.
     */
    @Test
    void theCurseLowersMaxHealthOnceWhileItLastsAndStopsNaturalRegeneration() {
        Launcher game = Game.game();
        class_3222 player = game.player();
        curse(player, 100);
        curse(player, 200);
        assertEquals(14, player.method_6063());
        assertEquals(14, player.method_6032());
        player.method_6033(10);
        game.tick(150);
        assertEquals(10, player.method_6032());
        game.tick(50);
        assertFalse(player.method_6059(ModEffects.RONOVA_CURSE));
        assertEquals(20, player.method_6063());
        game.tick(80);
        assertEquals(11, player.method_6032());
        curse(player, 100);
        player.method_7344().method_7580(0);
        game.tick(80);
        assertEquals(10, player.method_6032());
    }

    /**
     * The ronova_cursed tag must survive rejoin and bring the curse back within 10 ticks. Eating
     * the heart reports ate and adds the ronova tag and a 100-tick field_38092 effect. After the
     * curse is then removed by hand, it is not reapplied within 20 ticks.
     */
    @Test
    void theCursedTagSurvivesRejoinAndReappliesTheCurseUntilTheHeartIsEaten() {
        Launcher game = Game.game();
        game.player().method_5780("ronova_cursed");
        game.execute("rejoin");
        class_3222 player = game.player();
        assertTrue(player.method_5752().contains("ronova_cursed"));
        game.tick(10);
        assertTrue(player.method_6059(ModEffects.RONOVA_CURSE));
        game.execute("give genshinronovaboss:ronova_heart");
        assertTrue(game.execute("use").startsWith("ate"));
        assertTrue(player.method_5752().contains("ronova"));
        assertEquals(100, player.getStatusEffects().get(class_1294.field_38092).duration());
        player.method_6016(ModEffects.RONOVA_CURSE);
        game.tick(20);
        assertFalse(player.method_6059(ModEffects.RONOVA_CURSE));
    }

    /**
     * The first totem absorbs 50 generic damage and leaves 1 health. With the curse on, 50 damage
     * whose source and attacker are the boss kills the player despite a second totem, and adds
     * ronova_cursed.
     */
    @Test
    void aTotemSavesOnlyAnUncursedPlayerAndADeathToTheBossGivesTheTag() {
        Launcher game = Game.game();
        class_3222 player = game.player();
        RonovaEntity boss = BossFightTest.boss(game, "60 66 60");
        game.execute("give minecraft:totem_of_undying");
        player.method_5643(Game.world().method_48963().method_48831(), 50);
        assertEquals(1, player.method_6032());
        game.execute("give minecraft:totem_of_undying");
        curse(player, 200);
        player.method_5643(Game.world().method_48963().method_48815(boss, boss), 50);
        assertTrue(player.isDead());
        assertTrue(player.method_5752().contains("ronova_cursed"));
    }

    /**
     * The ability key gives nothing while the inventory lacks stellar_vision, and gives an ice
     * sword once it holds one.
     */
    @Test
    void theAbilityKeyGivesTheIceSwordOnlyWithTheStellarVision() {
        Launcher game = Game.game();
        game.execute("press key.genshinronovaboss.ability");
        assertFalse(game.player().method_31548().method_7379(new class_1799(ModItems.ICE_SWORD)));
        game.execute("give genshinronovaboss:stellar_vision");
        game.execute("press key.genshinronovaboss.ability");
        assertTrue(game.player().method_31548().method_7379(new class_1799(ModItems.ICE_SWORD)));
    }

    /**
     * Using the egg spawns one boss. The item group lists only the egg, shows stellar_vision as
     * its icon and is registered in field_44687 as genshinronovaboss:grb_item_group.
     */
    @Test
    void theSpawnEggSpawnsTheBossAndTheItemGroupListsIt() {
        Launcher game = Game.game();
        game.execute("give genshinronovaboss:ronova_spawn_egg");
        game.execute("use");
        assertEquals(1, Game.all(RonovaEntity.class).size());
        assertEquals(List.of(ModItems.RONOVA_SPAWN_EGG), ModItemGroups.RONOVA_BOSS_ITEM_GROUP.getEntries());
        assertTrue(ModItemGroups.RONOVA_BOSS_ITEM_GROUP.getIcon().method_31574(ModItems.STELLAR_VISION));
        assertEquals(ModItemGroups.RONOVA_BOSS_ITEM_GROUP, class_7923.field_44687.method_10223(new class_2960("genshinronovaboss", "grb_item_group")));
    }
}
