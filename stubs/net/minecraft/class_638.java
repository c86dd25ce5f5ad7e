// Stand-in for the game's ClientWorld (the game is not served here): the client copies of entities, the particles made by their factories, and the sky colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_638 extends class_1937 {
    private final List<class_703> particles = new ArrayList<>();

    public class_638(MinecraftServer server) {
        super(true, server);
    }

    public List<class_703> getParticles() {
        return particles;
    }

    @Override
    public void method_8406(class_2400 type, double x, double y, double z, double vx, double vy, double vz) {
        class_707<class_2400> factory = ParticleFactoryRegistry.getInstance().get(type);
        class_703 particle = factory == null ? null : factory.method_3090(type, this, x, y, z, vx, vy, vz);
        if (particle != null) {
            particles.add(particle);
        }
    }

    public void tick() {
        tickEntities();
        for (class_703 particle : new ArrayList<>(particles)) {
            particle.method_3070();
            if (!particle.isAlive()) {
                particles.remove(particle);
            }
        }
    }

    public class_243 method_23777(class_243 cameraPos, float tickDelta) {
        CallbackInfoReturnable<class_243> cir = new CallbackInfoReturnable<>("method_23777", true, null);
        Mixins.fire(class_638.class, "method_23777", "HEAD", this, cir, cameraPos, tickDelta);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        // A fixed colour in this stub; the game's ClientWorld derives sky colour from biome, time
        // and weather.
        return new class_243(0.47, 0.65, 1.0);
    }
}
