/*
 * Item tag provider for Fabric data generation that defines no tags, since its configure body is
 * empty.
 */
package brividex.genshinronovaboss.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {
    /**
     * The second argument is the registry lookup future; the superclass resolves it before it
     * calls configure.
     */
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    /**
     * This is left empty, so no item tags are generated.
     */
    @Override
    protected void configure(class_7225.class_7874 arg) {
    }
}
