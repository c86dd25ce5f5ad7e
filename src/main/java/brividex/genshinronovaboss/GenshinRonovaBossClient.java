/*
 * Sets up the client side. A receiver turns the server's boss-state packet into the shared flag in
 * ClientBossData. Renderers are registered for the boss, its projectiles and the eye entity, and
 * factories for six particle types. A key binding is added, and an end-of-tick handler turns each
 * reported press into an empty ability packet sent to the server. The receiver and the tick
 * handler both run later, in response to network traffic and client ticks.
 */
package brividex.genshinronovaboss;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import brividex.genshinronovaboss.client.ClientBossData;
import brividex.genshinronovaboss.entity.ModEntities;
import brividex.genshinronovaboss.entity.client.RonovaBurstProjectileRenderer;
import brividex.genshinronovaboss.entity.client.RonovaEyeEntityRenderer;
import brividex.genshinronovaboss.entity.client.RonovaProjectileRenderer;
import brividex.genshinronovaboss.entity.client.RonovaRenderer;
import brividex.genshinronovaboss.entity.client.RonovaSlashProjectileRenderer;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;
import brividex.genshinronovaboss.network.ModNetworking;
import brividex.genshinronovaboss.particle.ModParticles;
import brividex.genshinronovaboss.particle.custom.PushParticle;
import brividex.genshinronovaboss.particle.custom.RonovaChargeParticle;
import brividex.genshinronovaboss.particle.custom.RonovaExplosionParticle;
import brividex.genshinronovaboss.particle.custom.RonovaEyeParticle;
import brividex.genshinronovaboss.particle.custom.RonovaTrailParticle;
import brividex.genshinronovaboss.particle.custom.ScaryRonovaEyeParticle;

/**
 * Client entry point. It registers the receiver for the boss-state packet, renderers and particle
 * factories, the ability key, and the tick loop that sends the key's packet.
 */
public class GenshinRonovaBossClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Logs one line through the common logger; the flag this class holds is the one the
        // receiver below writes and the sky renderer reads.
        ClientBossData.registerClientBossData();

        // The receiver runs off the client thread, so the boolean is read from the buffer at once,
        // while the buffer is still valid, and only the assignment is scheduled with
        // client.execute to run on the client thread.
        ClientPlayNetworking.registerGlobalReceiver(RonovaEntity.BOSS_STATE_PACKET_ID, (client, handler, buf, responseSender) -> {
            boolean isActive = buf.readBoolean();
            client.execute(() -> {
                ClientBossData.isRonovaFightActive = isActive;
            });
        });

        // Entité principale
        EntityRendererRegistry.register(ModEntities.RONOVA_BOSS, RonovaRenderer::new);

        // Projectiles
        EntityRendererRegistry.register(ModEntities.PROJECTILE, RonovaProjectileRenderer::new);
        EntityRendererRegistry.register(ModEntities.BURST_PROJECTILE, RonovaBurstProjectileRenderer::new);
        EntityRendererRegistry.register(ModEntities.RONOVA_SLASH_PROJECTILE, RonovaSlashProjectileRenderer::new);

        // Entité de l'œil
        EntityRendererRegistry.register(ModEntities.RONOVA_EYE_ENTITY, RonovaEyeEntityRenderer::new);

        // Enregistre les usines de rendu des particules
        ParticleFactoryRegistry.getInstance().register(ModParticles.RONOVA_EXPLOSION_PARTICLE, RonovaExplosionParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.RONOVA_CHARGE_PARTICLE, RonovaChargeParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.RONOVA_TRAIL_PARTICLE, RonovaTrailParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.RONOVA_EYE_PARTICLE, RonovaEyeParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.SCARY_RONOVA_EYE_PARTICLE, ScaryRonovaEyeParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.PUSH_PARTICLE, PushParticle.Factory::new);

        // Registers the ability key under the translation key shown, bound to G by default and
        // placed in the "genshin" category, and keeps the returned binding for the tick handler.
        class_304 firstVisionAbilityKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.genshinronovaboss.ability",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "genshin"
        ));

        // At the end of each client tick the loop repeats for as long as the binding's check
        // returns true, so presses queued during one tick each produce one packet instead of being
        // merged.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (firstVisionAbilityKey.method_1436()) {
                // When field_1724 is null the press is still taken from the binding but nothing is
                // sent, so presses made in that state are dropped rather than saved for later.
                if (client.field_1724 != null) {
                    // The packet buffer is empty; the server can tell the action only by the
                    // packet id.
                    ClientPlayNetworking.send(ModNetworking.FIRST_VISION_ABILITY_PACKET_ID, PacketByteBufs.create());
                }
            }
        });
    }
}
