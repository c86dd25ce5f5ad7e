/*
 * Generates item model files during data generation and no block-state models. The two items get
 * the same built-in model type, and the spawn egg gets a model built on the
 * item/template_spawn_egg parent.
 */
package brividex.genshinronovaboss.datagen;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4942;
import net.minecraft.class_4943;

import brividex.genshinronovaboss.item.ModItems;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        itemModelGenerator.method_25733(ModItems.STELLAR_VISION, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ICE_SWORD, class_4943.field_22938);
        // The parent identifier is given without a namespace, and the second Optional is left
        // empty.
        itemModelGenerator.method_25733(ModItems.RONOVA_SPAWN_EGG, new class_4942(Optional.of(new class_2960("item/template_spawn_egg")), Optional.empty()));
    }
}
