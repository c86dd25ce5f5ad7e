/*
 * Draws the summoned eye with its GeckoLib model at double scale, with field_4673 at 1 and no
 * extra render layers.
 */
package brividex.genshinronovaboss.entity.client;

import net.minecraft.class_5617;

import brividex.genshinronovaboss.entity.GeoModel.RonovaEyeEntityModel;
import brividex.genshinronovaboss.entity.custom.RonovaEyeEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RonovaEyeEntityRenderer extends GeoEntityRenderer<RonovaEyeEntity> {
    public RonovaEyeEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RonovaEyeEntityModel());
        this.field_4673 = 1f;
        withScale(2.0F);
    }
}
