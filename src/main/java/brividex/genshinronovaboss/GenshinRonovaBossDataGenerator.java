/*
 * Builds data files at data-generation time by creating one pack and adding seven providers to it,
 * covering block and item tags, loot tables, models, recipes, point-of-interest tags and world
 * generation. Each constructor reference is called by Fabric with the pack's output when
 * generation runs.
 */
package brividex.genshinronovaboss;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import brividex.genshinronovaboss.datagen.ModBlockTagProvider;
import brividex.genshinronovaboss.datagen.ModItemTagProvider;
import brividex.genshinronovaboss.datagen.ModLootTableProvider;
import brividex.genshinronovaboss.datagen.ModModelProvider;
import brividex.genshinronovaboss.datagen.ModPoiTagProvider;
import brividex.genshinronovaboss.datagen.ModRecipeProvider;
import brividex.genshinronovaboss.datagen.ModWorldGenerator;

public class GenshinRonovaBossDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// All providers share this single pack, so their files are written to the same output.
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModBlockTagProvider::new);
		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModRecipeProvider::new);
		pack.addProvider(ModPoiTagProvider::new);
		pack.addProvider(ModWorldGenerator::new);
	}
}
