// Stand-in for the game's RecipeProvider (the game is not served here): writes nothing when no recipe is offered.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

public abstract class class_2446 implements FabricDataGenerator.DataProvider {
    protected final FabricDataOutput output;

    public class_2446(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void method_10419(java.util.function.Consumer<class_2444> exporter);

    @Override
    public void run() {
        List<class_2444> recipes = new ArrayList<>();
        method_10419(recipes::add);
        // Throws on any recipe; the game's provider writes each.
        if (!recipes.isEmpty()) {
            throw new IllegalStateException("The recipe stand-in writes no recipes");
        }
    }
}
