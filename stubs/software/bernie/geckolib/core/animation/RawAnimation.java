// Stand-in for GeckoLib's RawAnimation (GeckoLib is not served here): the named stages of an animation.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String name) {
        stages.add(name);
        return this;
    }

    /**
     * Looping is not recorded here, unlike GeckoLib.
     */
    public RawAnimation thenLoop(String name) {
        stages.add(name);
        return this;
    }

    public List<String> stages() {
        return stages;
    }
}
