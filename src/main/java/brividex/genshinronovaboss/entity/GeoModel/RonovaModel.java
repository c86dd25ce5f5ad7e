/*
 * Supplies GeckoLib with the geometry, texture and animation files for RonovaEntity, each a fixed
 * class_2960 in the genshinronovaboss namespace. The argument is never read, so every boss
 * instance resolves to the same resources.
 */
package brividex.genshinronovaboss.entity.GeoModel;

import net.minecraft.class_2960;

import brividex.genshinronovaboss.entity.custom.RonovaEntity;

import software.bernie.geckolib.model.GeoModel;

public class RonovaModel extends GeoModel<RonovaEntity> {
    @Override
    public class_2960 getModelResource(RonovaEntity object) {
        return new class_2960("genshinronovaboss", "geo/ronova.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RonovaEntity object) {
        return new class_2960("genshinronovaboss", "textures/entity/ronova.png");
    }

    @Override
    public class_2960 getAnimationResource(RonovaEntity object) {
        return new class_2960("genshinronovaboss", "animations/ronova.animation.json");
    }
}
