package brividex.genshinronovaboss.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds six particle types built with FabricParticleTypes.simple() and registers each into
 * class_7923.field_41180 under a genshinronovaboss id. The objects exist as soon as the class
 * loads, but they gain their registry ids only when registerParticles runs. It must therefore be
 * called during setup, before anything spawns these types or binds a client factory to them.
 */
public class ModParticles {
    /**
     * Simple types carry no extra parameters, so spawning one needs only the type, a position and
     * speeds.
     */
    public static final class_2400 RONOVA_EXPLOSION_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 RONOVA_CHARGE_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 RONOVA_TRAIL_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 RONOVA_EYE_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 SCARY_RONOVA_EYE_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 PUSH_PARTICLE = FabricParticleTypes.simple();

    /**
     * Call once: each call registers all six ids again.
     */
    public static void registerParticles() {
        // Each registry id must be unique within the namespace and match the id the client factory
        // and textures use.
        class_2378.method_10230(class_7923.field_41180, new class_2960("genshinronovaboss", "ronova_explosion_particle"), RONOVA_EXPLOSION_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960("genshinronovaboss", "ronova_charge_particle"), RONOVA_CHARGE_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960("genshinronovaboss", "ronova_trail_particle"), RONOVA_TRAIL_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960("genshinronovaboss", "ronova_eye_particle"), RONOVA_EYE_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960("genshinronovaboss", "scary_ronova_eye_particle"), SCARY_RONOVA_EYE_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960("genshinronovaboss", "push_particle"), PUSH_PARTICLE);
    }
}
