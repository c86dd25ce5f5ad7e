// Stand-in for GeckoLib's AnimationState (GeckoLib is not served here): what a controller's handler is given each frame.
package software.bernie.geckolib.core.animation;

public class AnimationState<T> {
    private AnimationController<T> controller;

    public AnimationController<T> getController() {
        return controller;
    }

    void setController(AnimationController<T> controller) {
        this.controller = controller;
    }
}
