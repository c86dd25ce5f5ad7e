package brividex.genshinronovaboss;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import brividex.genshinronovaboss.client.ClientBossData;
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
 * Common entry point. It registers content, the Celestia command, mob attributes and the receiver
 * for the boss-state packet.
 */
public class GenshinRonovaBoss implements ModInitializer {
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

        // The command is registered from this callback, so it is added each time a command
        // dispatcher is built.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            CelestiaCommand.register(dispatcher);
        });

        // This runs after ModEntities.registerEntities so that the entity type fields it reads are
        // already set.
        FabricDefaultAttributeRegistry.register(ModEntities.RONOVA_BOSS, RonovaEntity.createMobAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.RONOVA_EYE_ENTITY, RonovaEyeEntity.createMobAttributes());

        // The packet carries one boolean, which says whether the Ronova fight is active.
        ClientPlayNetworking.registerGlobalReceiver(RonovaEntity.BOSS_STATE_PACKET_ID, (client, handler, buf, responseSender) -> {
            // The boolean is read on the network thread, before the buffer is released. Only the
            // copied value is passed into the task.
            boolean isActive = buf.readBoolean();
            // The flag is written on the client thread, which is where the sky renderer reads it.
            client.execute(() -> {
                ClientBossData.isRonovaFightActive = isActive;
            });
        });
    }
}
