/*
 * Draws the burst projectile with its GeckoLib model at five times scale and field_4673 at 0. An
 * AutoGlowingGeoLayer draws the parts of its glowmask texture at full brightness.
 */
package brividex.genshinronovaboss.entity.client;

import net.minecraft.class_5617;

import brividex.genshinronovaboss.entity.GeoModel.RonovaBurstProjectileModel;
import brividex.genshinronovaboss.entity.custom.RonovaBurstProjectile;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class RonovaBurstProjectileRenderer extends GeoEntityRenderer<RonovaBurstProjectile> {
    public RonovaBurstProjectileRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RonovaBurstProjectileModel());
        field_4673 = 0;
        withScale(5.0F);
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }
}
