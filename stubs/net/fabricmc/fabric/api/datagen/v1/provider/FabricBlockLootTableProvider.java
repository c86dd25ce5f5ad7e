// Stand-in for Fabric API's FabricBlockLootTableProvider (Fabric API is not served here): the mod's generate is empty, so nothing is written.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

public abstract class FabricBlockLootTableProvider implements FabricDataGenerator.DataProvider {
    protected FabricBlockLootTableProvider(FabricDataOutput output) {
    }

    public abstract void method_10379();

    @Override
    public void run() {
        method_10379();
    }
}
