// Stand-in for the game's StatusEffects (the game is not served here): regeneration heals as in the game; darkness only lasts.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5924 = class_2378.method_10230(class_7923.field_41174, new class_2960("regeneration"),
            new class_1291(class_4081.field_18271, 0xCD5CAB) {
                @Override
                public boolean method_5552(int duration, int amplifier) {
                    int interval = 50 >> amplifier;
                    return interval <= 0 || duration % interval == 0;
                }

                @Override
                public void method_5572(class_1309 entity, int amplifier) {
                    if (entity.method_6032() < entity.method_6063()) {
                        entity.heal(1.0f);
                    }
                }
            });
    public static final class_1291 field_38092 = class_2378.method_10230(class_7923.field_41174, new class_2960("darkness"),
            new class_1291(class_4081.field_18272, 0x292721));
}
