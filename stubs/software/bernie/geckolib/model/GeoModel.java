// Stand-in for GeckoLib's GeoModel (GeckoLib is not served here): resource locations, the bones of the loaded geometry, and the custom animation hook.
package software.bernie.geckolib.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2960;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T> {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    public Optional<GeoBone> getBone(String name) {
        return Optional.ofNullable(bones.get(name));
    }

    public Map<String, GeoBone> bones() {
        return bones;
    }
}
