/*
 * Maps RonovaEyeEntity to its GeckoLib geometry, texture and animation files, each a class_2960 in
 * the genshinronovaboss namespace. No method reads its entity argument, so every eye instance
 * shares the same three resources.
 */
package brividex.genshinronovaboss.entity.GeoModel;

import net.minecraft.class_2960;

import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;

import software.bernie.geckolib.model.GeoModel;

public class RonovaEyeEntityModel extends GeoModel<RonovaEyeEntity> {
    @Override
    public class_2960 getModelResource(RonovaEyeEntity object) {
        return new class_2960("genshinronovaboss", "geo/ronova_eye_entity.geo.json");
    }
    @Override
    public class_2960 getTextureResource(RonovaEyeEntity object) {
        return new class_2960("genshinronovaboss", "textures/entity/ronova_eye.png");
    }
    @Override
    public class_2960 getAnimationResource(RonovaEyeEntity animatable) {
        return new class_2960("genshinronovaboss", "animations/ronova_eye_entity.animation.json");
    }
}
