// Stand-in for the game's ActiveTargetGoal (the game is not served here): targets the nearest living entity of a class within follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    static <T extends class_1309> T nearest(class_1308 mob, Class<T> type, double range) {
        return mob.method_37908().method_8390(type, mob.method_5829().method_1014(range),
                        e -> e != mob && e.method_5805() && !e.method_7325() && e.method_5739(mob) <= range)
                .stream().min(Comparator.comparingDouble(e -> e.method_5739(mob))).orElse(null);
    }

    private double followRange() {
        class_1324 range = mob.method_5996(class_5134.field_23717);
        return range == null ? 16.0 : range.getValue();
    }

    @Override
    public boolean method_6264() {
        // The visibility flag is ignored and a search runs each call; the game honours the flag
        // and searches only on a random one-in-ten chance.
        found = nearest(mob, targetClass, followRange());
        return found != null;
    }

    @Override
    public boolean shouldContinue() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805() && target.method_5739(mob) <= followRange();
    }

    @Override
    public void method_6269() {
        mob.method_5980(found);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
