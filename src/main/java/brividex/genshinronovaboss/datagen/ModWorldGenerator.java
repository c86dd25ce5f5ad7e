package brividex.genshinronovaboss.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;

/**
 * Any entry added here would write an extra file, which fails DatagenTest because it lists every
 * file in the output.
 */
public class ModWorldGenerator extends FabricDynamicRegistryProvider {
    public ModWorldGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * This is left empty; the Celestia worldgen entries ship as data files instead.
     */
    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
    }
}
