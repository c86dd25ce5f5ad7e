// Stand-in for GeckoLib's RawAnimation (GeckoLib is not served here): the named stages of an animation, played or looped.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    private final List<String> stages = new ArrayList<>();
    private boolean loop;

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String name) {
        stages.add(name);
        return this;
    }

    public RawAnimation thenLoop(String name) {
        stages.add(name);
        loop = true;
        return this;
    }

    public List<String> stages() {
        return stages;
    }
}
