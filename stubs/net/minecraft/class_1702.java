// Stand-in for the game's HungerManager (the game is not served here): the plain natural regeneration, 1 health every 80 ticks while hurt.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_1702 {
    private int foodTickTimer;

    public void method_7588(class_1657 player) {
        CallbackInfo ci = new CallbackInfo("method_7588", true);
        Mixins.fire(class_1702.class, "method_7588", "HEAD", this, ci, player);
        if (ci.isCancelled()) {
            return;
        }
        if (player.method_6032() > 0 && player.method_6032() < player.method_6063()) {
            if (++foodTickTimer >= 80) {
                player.heal(1.0f);
                foodTickTimer = 0;
            }
        } else {
            foodTickTimer = 0;
        }
    }
}
