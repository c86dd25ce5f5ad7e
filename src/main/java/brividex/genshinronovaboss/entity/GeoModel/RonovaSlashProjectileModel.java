/*
 * Sets up RonovaSlashProjectile the same way RonovaProjectileModel sets up its entity, but with
 * its own geometry and texture and no animation file. On each call, setCustomAnimations aims
 * bb_main along method_18798 and adds a fixed offset to the Y rotation.
 */
package brividex.genshinronovaboss.entity.GeoModel;

import net.minecraft.class_243;
import net.minecraft.class_2960;

import brividex.genshinronovaboss.entity.custom.RonovaSlashProjectile;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class RonovaSlashProjectileModel extends GeoModel<RonovaSlashProjectile> {

    @Override
    public class_2960 getModelResource(RonovaSlashProjectile object) {
        return new class_2960("genshinronovaboss", "geo/ronova_slash_projectile.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RonovaSlashProjectile object) {
        return new class_2960("genshinronovaboss", "textures/entity/ronova_slash_projectile.png");
    }

    @Override
    public class_2960 getAnimationResource(RonovaSlashProjectile animatable) {
        return null;
    }

    @Override
    public void setCustomAnimations(RonovaSlashProjectile animatable, long instanceId, AnimationState<RonovaSlashProjectile> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        GeoBone bone = getBone("bb_main").orElse(null);
        if (bone == null) return;

        class_243 velocity = animatable.method_18798();
        // Below a squared length of 1.0E-6 no rotation is set, which also keeps atan2 away from a
        // zero vector.
        if (velocity.method_1027() < 1.0E-6) return; // Kein Bewegungsvektor

        velocity = velocity.method_1029();

        float yaw = (float) Math.atan2(velocity.field_1350, velocity.field_1352);
        float pitch = (float) Math.atan2(velocity.field_1351, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350));

        // The three subtractions of 1.57079 total 4.71237, three quarter turns. For field_1352 = 1
        // and field_1350 = 0, yaw is 0 and rotY is -4.71237, the same orientation as +1.57081.
        bone.setRotY(-yaw - 1.57079F - 1.57079F - 1.57079F); // Drehung um Y-Achse (horizontale Richtung)
        bone.setRotZ(pitch); // Neigung nach oben/unten
    }

}
