/*
 * Registers the mod's four items in static field initializers, each through registerItem under the
 * genshinronovaboss namespace, so all of them exist as soon as the class loads. registerItems only
 * logs, and calling it triggers that load. The spawn egg reads ModEntities.RONOVA_BOSS and the
 * heart reads ModFoodComponents.RONOVA_HEART, so loading this class also loads those.
 */
package brividex.genshinronovaboss.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import brividex.genshinronovaboss.GenshinRonovaBoss;
import brividex.genshinronovaboss.entity.ModEntities;
import brividex.genshinronovaboss.item.custom.IceSwordItem;
import brividex.genshinronovaboss.item.custom.RonovaHeartItem;

public class ModItems {
    /**
     * A plain class_1792 with a stack limit of 1 and no custom use behaviour of its own.
     */
    public static final class_1792 STELLAR_VISION = registerItem("stellar_vision",
            new class_1792(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904)));
    public static final class_1792 ICE_SWORD = registerItem("ice_sword", new IceSwordItem(class_1834.field_22033, 10, 1,
            new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904)));
    public static final class_1792 RONOVA_SPAWN_EGG = registerItem("ronova_spawn_egg",
            new class_1826(ModEntities.RONOVA_BOSS, 0x2e0300, 0xeb0f00, new FabricItemSettings()));
    public static final class_1792 RONOVA_HEART = registerItem("ronova_heart",
            new RonovaHeartItem(new FabricItemSettings().food(ModFoodComponents.RONOVA_HEART)));

    /**
     * Hands back the item returned by the register call, so each field holds the registered
     * instance.
     */
    public static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("genshinronovaboss", name), item);
    }

    public static void registerItems() {
        GenshinRonovaBoss.LOGGER.info("Registering Items For " + GenshinRonovaBoss.MOD_ID);
    }
}
