/*
 * Points GeckoLib at the geometry and texture for RonovaBurstProjectile. The geometry path is the
 * one RonovaProjectileModel also uses, so the two differ in texture and animation, and
 * getAnimationResource here returns null.
 */
package brividex.genshinronovaboss.entity.GeoModel;

import net.minecraft.class_2960;

import brividex.genshinronovaboss.entity.custom.RonovaBurstProjectile;

import software.bernie.geckolib.model.GeoModel;

public class RonovaBurstProjectileModel extends GeoModel<RonovaBurstProjectile> {
    @Override
    public class_2960 getModelResource(RonovaBurstProjectile object) {
        return new class_2960("genshinronovaboss", "geo/ronova_projectile.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RonovaBurstProjectile object) {
        return new class_2960("genshinronovaboss", "textures/entity/ronova_busrt_projectile.png");
    }

    @Override
    public class_2960 getAnimationResource(RonovaBurstProjectile animatable) {
        return null;
    }
}
