/*
 * Registers a single item group, genshinronovaboss:grb_item_group, in a static field initializer.
 * It is titled from the itemgroup.grb key, shows a Stellar Vision stack and lists only the Ronova
 * spawn egg. Registration happens when the class is first loaded, not inside registerItemGroups.
 */
package brividex.genshinronovaboss.item;

import net.fabricmc.fabric.impl.itemgroup.FabricItemGroupBuilderImpl;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import brividex.genshinronovaboss.GenshinRonovaBoss;

public class ModItemGroups {
    public static final class_1761 RONOVA_BOSS_ITEM_GROUP = class_2378.method_10230(class_7923.field_44687,
            new class_2960("genshinronovaboss", "grb_item_group"),
            new FabricItemGroupBuilderImpl().method_47321(class_2561.method_43471("itemgroup.grb"))
                    .method_47320(() -> new class_1799(ModItems.STELLAR_VISION)).method_47317((displayContext, entries) -> {

                        entries.method_45421(ModItems.RONOVA_SPAWN_EGG);
                    })

                    .method_47324());

    /**
     * The body only logs; calling it loads the class, and loading the class runs the registration
     * above.
     */
    public static void registerItemGroups() {
        GenshinRonovaBoss.LOGGER.info("Registering Item Groups" + GenshinRonovaBoss.MOD_ID);
    }
}
