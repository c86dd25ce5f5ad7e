// Stand-in for the game's HungerManager (the game is not served here): the food level, and every 80 ticks 1 health healed while fed and the player can heal, or 1 starvation damage while starving.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private int foodTickTimer;

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void method_7588(class_1657 player) {
        if (foodLevel >= 18 && player.method_7317()) {
            if (++foodTickTimer >= 80) {
                // The game's manager also adds exhaustion when healing; this stub does not.
                player.heal(1.0f);
                foodTickTimer = 0;
            }
        } else if (foodLevel <= 0) {
            if (++foodTickTimer >= 80) {
                if (player.method_6032() > 1) {
                    player.method_5643(player.method_37908().method_48963().generic(), 1.0f);
                }
                foodTickTimer = 0;
            }
        } else {
            foodTickTimer = 0;
        }
    }
}
