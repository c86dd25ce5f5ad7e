// Stand-in for GeckoLib's GeoEntity (GeckoLib is not served here): controllers, cache, and triggered animations that reach the client copy.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

/**
 * Off the client, triggerAnim in this stub calls the client world's copy of the entity directly,
 * whereas GeckoLib sends a network packet to the clients tracking it.
 */
public interface GeoEntity {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();

    default void triggerAnim(String controllerName, String animName) {
        class_1297 self = (class_1297) this;
        if (self.method_37908().method_8608()) {
            getAnimatableInstanceCache().getManager().tryTriggerAnimation(controllerName, animName);
            return;
        }
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1687 != null && client.field_1687.getEntityById(self.getId()) instanceof GeoEntity copy) {
            copy.triggerAnim(controllerName, animName);
        }
    }
}
