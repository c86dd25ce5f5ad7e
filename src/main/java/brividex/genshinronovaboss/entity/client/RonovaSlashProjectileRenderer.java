/*
 * Draws the slash projectile with its GeckoLib model at five times scale and field_4673 at 1.
 * Unlike the other two projectiles, it adds no glow layer.
 */
package brividex.genshinronovaboss.entity.client;

import net.minecraft.class_5617;

import brividex.genshinronovaboss.entity.GeoModel.RonovaSlashProjectileModel;
import brividex.genshinronovaboss.entity.custom.RonovaSlashProjectile;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RonovaSlashProjectileRenderer extends GeoEntityRenderer<RonovaSlashProjectile> {
    public RonovaSlashProjectileRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RonovaSlashProjectileModel());
        field_4673 = 1f;
        withScale(5.0F);
    }
}
