/*
 * Sets up the mod's shared content when the game starts: world generation, items, item groups,
 * client-to-server packet handlers, entities, particles and effects are registered in that order,
 * all within a single initialization call. The Celestia command is not added here directly; a
 * callback is queued that Fabric runs whenever it builds a command dispatcher. Default attributes
 * are then attached to the boss and eye entity types from ModEntities.
 */
package brividex.genshinronovaboss;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import brividex.genshinronovaboss.effects.ModEffects;
import brividex.genshinronovaboss.entity.ModEntities;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;
import brividex.genshinronovaboss.item.ModItemGroups;
import brividex.genshinronovaboss.item.ModItems;
import brividex.genshinronovaboss.network.ModNetworking;
import brividex.genshinronovaboss.particle.ModParticles;
import brividex.genshinronovaboss.worldgen.ModWorldGen;
import brividex.genshinronovaboss.worldgen.structures.CelestiaCommand;

/**
 * Common entry point. It registers content, the Celestia command and mob attributes.
 */
public class GenshinRonovaBoss implements ModInitializer {
    /**
     * MOD_ID is the namespace string, and the logger is named after it; ClientBossData also logs
     * through this logger.
     */
    public static final String MOD_ID = "genshinronovaboss";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModWorldGen.register();
        ModItems.registerItems();
        ModItemGroups.registerItemGroups();
        ModNetworking.registerC2SPackets();
        ModEntities.registerEntities();
        ModParticles.registerParticles();
        ModEffects.registerModEffects();

        // Fabric may fire this callback more than once, for example each time commands are
        // rebuilt, and each time the Celestia command is registered again on the new dispatcher.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            CelestiaCommand.register(dispatcher);
        });

        FabricDefaultAttributeRegistry.register(ModEntities.RONOVA_BOSS, RonovaEntity.createMobAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.RONOVA_EYE_ENTITY, RonovaEyeEntity.createMobAttributes());
    }
}
