/*
 * Draws the charged-shot projectile with its GeckoLib model at five times scale and field_4673 at
 * 0. An AutoGlowingGeoLayer draws the glowmask texture parts at full brightness.
 */
package brividex.genshinronovaboss.entity.client;

import net.minecraft.class_5617;

import brividex.genshinronovaboss.entity.GeoModel.RonovaProjectileModel;
import brividex.genshinronovaboss.entity.custom.RonovaProjectileEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class RonovaProjectileRenderer extends GeoEntityRenderer<RonovaProjectileEntity> {
    public RonovaProjectileRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RonovaProjectileModel());
        field_4673 = 0;
        withScale(5.0F);
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }
}
