/*
 * Block tag provider for Fabric data generation whose configure body is empty, so running it
 * defines no block tags.
 */
package brividex.genshinronovaboss.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;

public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    /**
     * The registries future goes to the superclass, which resolves it into the lookup that
     * configure receives.
     */
    public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * This is left empty, so no block tags are generated.
     */
    @Override
    protected void configure(class_7225.class_7874 arg) {
    }
}
