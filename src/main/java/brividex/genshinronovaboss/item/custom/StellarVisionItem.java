/*
 * Item class with one static helper that puts a single Ice Sword stack into the given player
 * through method_7270; the world argument is never read.
 */
package brividex.genshinronovaboss.item.custom;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import brividex.genshinronovaboss.item.ModItems;

public class StellarVisionItem extends class_1792 {
    public StellarVisionItem(class_1792.class_1793 settings) {
        super(settings);

    }

    public static void giveIceSword(class_1937 world, class_1657 player) {

        player.method_7270(new class_1799(ModItems.ICE_SWORD,1));
    }
}
