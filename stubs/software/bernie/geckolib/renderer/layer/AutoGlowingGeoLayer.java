// Stand-in for GeckoLib's AutoGlowingGeoLayer (GeckoLib is not served here): a layer its renderer runs; it draws nothing.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1297;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AutoGlowingGeoLayer<T extends class_1297 & GeoEntity> {
    private final GeoEntityRenderer<T> renderer;

    public AutoGlowingGeoLayer(GeoEntityRenderer<T> renderer) {
        this.renderer = renderer;
    }

    /**
     * GeckoLib draws the glowmask texture instead.
     */
    public String render(T animatable) {
        return "glow";
    }
}
