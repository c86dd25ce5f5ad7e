// Stand-in for the game's Item (the game is not served here): settings, default stack and eating.
package net.minecraft;

public class class_1792 {
    private final int maxCount;
    private final class_4174 food;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.food = settings.food;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public class_4174 getFood() {
        return food;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (food != null) {
            for (class_4174.Effect effect : food.effects()) {
                if (world.method_8409().method_43057() < effect.chance()) {
                    user.method_6092(new class_1293(effect.instance().type(), effect.instance().duration(), effect.instance().amplifier(), false, true));
                }
            }
            // Unlike the game, where eating also restores hunger and saturation and leaves a
            // creative player's stack whole, this stub only applies the effects and removes one
            // item.
            stack.decrement(1);
        }
        return stack;
    }

    public String translationKey() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public static class class_1793 {
        protected int maxCount = 64;
        protected class_1814 rarity = class_1814.field_8906;
        protected class_4174 food;
    }
}
