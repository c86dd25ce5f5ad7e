// Stand-in for the game's RevengeGoal (the game is not served here): targets the mob's last living attacker.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    private final class_1314 mob;

    /**
     * The exempt types are ignored here, unlike the game.
     */
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.getAttacker();
        return attacker != null && attacker.method_5805() && attacker != mob.method_5968();
    }

    @Override
    public boolean shouldContinue() {
        return mob.method_5968() != null && mob.method_5968().method_5805();
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.getAttacker());
    }
}
