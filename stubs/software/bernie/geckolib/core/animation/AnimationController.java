// Stand-in for GeckoLib's AnimationController (GeckoLib is not served here): its handler picks the animation each frame; a triggered animation plays for its length first.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation current;
    private RawAnimation triggered;
    private double triggeredAt = -1;

    /**
     * The animatable and transitionTickTime are ignored in this stub, so a change of animation
     * never blends, unlike GeckoLib, which eases over that many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerable.put(name, animation);
        return this;
    }

    public void setAnimation(RawAnimation animation) {
        current = animation;
    }

    void tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerable.get(animName);
        if (animation != null) {
            triggered = animation;
            triggeredAt = -1;
        }
    }

    public String process(double tick, Map<String, Double> lengths) {
        if (triggered != null) {
            if (triggeredAt < 0) {
                triggeredAt = tick;
            }
            String animName = checked(triggered, lengths);
            if (tick - triggeredAt < lengths.get(animName) * 20) {
                return animName;
            }
            triggered = null;
        }
        AnimationState<T> state = new AnimationState<>();
        state.setController(this);
        if (handler.handle(state) == PlayState.STOP || current == null) {
            return null;
        }
        return checked(current, lengths);
    }

    private static String checked(RawAnimation animation, Map<String, Double> lengths) {
        // Only the first stage of a RawAnimation is ever played here, whereas GeckoLib plays its
        // stages in order.
        String animName = animation.stages().get(0);
        if (!lengths.containsKey(animName)) {
            throw new IllegalStateException("Unable to find animation: " + animName);
        }
        return animName;
    }

    public interface AnimationStateHandler<A> {
        PlayState handle(AnimationState<A> state);
    }
}
