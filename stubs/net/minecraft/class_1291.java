// Stand-in for the game's StatusEffect (the game is not served here): the hooks a living entity calls while an effect lasts.
package net.minecraft;

public class class_1291 {
    /**
     * Category and colour are dropped, unlike the game's StatusEffect.
     */
    public class_1291(class_4081 category, int color) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
    }

    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
    }
}
