/*
 * Recipe provider added to the data-generation pack; its generation override passes nothing to the
 * consumer.
 */
package brividex.genshinronovaboss.datagen;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2444;
import net.minecraft.class_2446;

public class ModRecipeProvider extends class_2446 {
    public ModRecipeProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void method_10419(Consumer<class_2444> consumer) {
    }
}
