// Stand-in for the game's FoodComponent (the game is not served here): its effects with their chances.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4174 {
    private final List<Effect> effects;

    private class_4174(List<Effect> effects) {
        this.effects = effects;
    }

    public List<Effect> effects() {
        return effects;
    }

    public record Effect(class_1293 instance, float chance) {
    }

    public static class class_4175 {
        private final List<Effect> effects = new ArrayList<>();

        public class_4175 method_19240() {
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(new Effect(effect, chance));
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(List.copyOf(effects));
        }
    }
}
