package brividex.genshinronovaboss.item.custom;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

/**
 * Sword given by the vision ability. Tier, damage and speed come straight from ModItems.
 */
public class IceSwordItem extends class_1829 {
    /**
     * Every value goes to the superclass unchanged; this class adds no behaviour of its own.
     */
    public IceSwordItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }
}
