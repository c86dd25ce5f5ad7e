/*
 * Renders RonovaProjectileEntity through GeckoLib with fixed resource paths, and after the normal
 * animation pass turns its bb_main bone toward the direction of travel. The angles are recomputed
 * from method_18798 on every setCustomAnimations call, so nothing is kept between frames.
 */
package brividex.genshinronovaboss.entity.GeoModel;

import net.minecraft.class_243;
import net.minecraft.class_2960;

import brividex.genshinronovaboss.entity.custom.RonovaProjectileEntity;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class RonovaProjectileModel extends GeoModel<RonovaProjectileEntity> {
    @Override
    public class_2960 getModelResource(RonovaProjectileEntity object) {
        return new class_2960("genshinronovaboss", "geo/ronova_projectile.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RonovaProjectileEntity object) {
        return new class_2960("genshinronovaboss", "textures/entity/ronova_projectile.png");
    }

    @Override
    public class_2960 getAnimationResource(RonovaProjectileEntity animatable) {
        return new class_2960("genshinronovaboss", "animations/fly.animation.json");
    }
    @Override
    public void setCustomAnimations(RonovaProjectileEntity animatable, long instanceId, AnimationState<RonovaProjectileEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // A geometry without bb_main is left untouched rather than failing.
        GeoBone bone = getBone("bb_main").orElse(null);
        if (bone == null) return;

        class_243 velocity = animatable.method_18798();
        // Skipped when nearly still, because the heading of a near-zero vector is meaningless.
        if (velocity.method_1027() < 1.0E-6) return; // Kein Bewegungsvektor

        velocity = velocity.method_1029();

        // This is the heading in the field_1352/field_1350 plane: (1, 0) gives 0 and (0, 1) gives
        // about 1.5708. Pitch is the angle of field_1351 against that horizontal length, so a
        // straight-up vector gives about 1.5708.
        float yaw = (float) Math.atan2(velocity.field_1350, velocity.field_1352);
        float pitch = (float) Math.atan2(velocity.field_1351, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350));

        bone.setRotY(-yaw); // Drehung um Y-Achse (horizontale Richtung)
        bone.setRotZ(pitch); // Neigung nach oben/unten
    }
}
