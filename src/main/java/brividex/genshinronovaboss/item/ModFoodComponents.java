/*
 * Builds the food component ModItems gives the Ronova heart: one 100-tick class_1293 effect,
 * attached with a 1.0f chance argument.
 */
package brividex.genshinronovaboss.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class ModFoodComponents {
    public static final class_4174 RONOVA_HEART = new class_4174.class_4175()
            .method_19240()
            .method_19239(new class_1293(class_1294.field_38092, 100), 1.0f)
            .method_19242();
}
