/*
 * Draws the boss itself with its GeckoLib model at scale 1, with field_4673 at 0.8 and no glow
 * layer.
 */
package brividex.genshinronovaboss.entity.client;

import net.minecraft.class_5617;

import brividex.genshinronovaboss.entity.GeoModel.RonovaModel;
import brividex.genshinronovaboss.entity.custom.RonovaEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RonovaRenderer extends GeoEntityRenderer<RonovaEntity> {
    public RonovaRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RonovaModel());
        field_4673 = 0.8f;
        withScale(1F);
    }
}
