/*
 * Tag provider for the class_4158 registry in Fabric data generation; like the block and item
 * providers, it defines no tags because configure does nothing.
 */
package brividex.genshinronovaboss.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_4158;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModPoiTagProvider extends FabricTagProvider<class_4158> {
    public ModPoiTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        // class_7924.field_41212 is the registry key passed to the generic provider; it names the
        // registry whose tags this provider would write, matching the class_4158 type parameter.
        super(output, class_7924.field_41212, registriesFuture);
    }

    /**
     * This is left empty, so no point of interest tags are generated.
     */
    @Override
    protected void configure(class_7225.class_7874 wrapperLookup) {
    }
}
