// Stand-in for the game's PersistentProjectileEntity (the game is not served here): moves by its velocity, touches the blocks it overlaps, and hands the first entity or block hit to onCollision.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private boolean inGround;
    private boolean leftOwner;

    public class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    public class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    protected abstract class_1799 method_7445();

    protected float method_7436() {
        return 0.6f;
    }

    protected void method_7450(class_1309 target) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Once in the ground the arrow stays forever; the game lets it fall when its block is
        // removed and removes it after a set age.
        if (inGround || isRemoved()) {
            checkBlockCollision();
            return;
        }
        leftOwner |= method_24921() == null || !method_24921().method_5829().method_1014(1.0).intersects(method_5829());
        class_243 from = method_19538();
        class_243 v = method_18798();
        class_243 to = from.method_1031(v.field_1352, v.field_1351, v.field_1350);
        class_3965 blockHit = null;
        int steps = (int) Math.ceil(v.method_1033() / 0.25) + 1;
        for (int i = 1; i <= steps && blockHit == null; i++) {
            class_243 point = from.method_1031(v.field_1352 * i / steps, v.field_1351 * i / steps, v.field_1350 * i / steps);
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (!method_37908().method_22347(pos)) {
                blockHit = new class_3965(pos);
                to = point;
            }
        }
        class_1309 entityHit = firstEntityOnPath(from, to);
        if (entityHit != null) {
            method_7488(new class_3966(entityHit));
        } else if (blockHit != null) {
            method_5814(to.field_1352, to.field_1351, to.field_1350);
            method_7488(blockHit);
        }
        if (isRemoved() || inGround) {
            return;
        }
        class_243 moved = method_18798();
        method_5814(method_23317() + moved.field_1352, method_23318() + moved.field_1351, method_23321() + moved.field_1350);
        double drag = method_5799() ? method_7436() : 0.99;
        method_18800(moved.field_1352 * drag, moved.field_1351 * drag - (method_5740() ? 0 : 0.05), moved.field_1350 * drag);
        checkBlockCollision();
    }

    private class_1309 firstEntityOnPath(class_243 from, class_243 to) {
        class_238 sweep = new class_238(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350).method_1014(1.0);
        class_1309 best = null;
        double bestT = Double.MAX_VALUE;
        for (class_1309 candidate : method_37908().method_8390(class_1309.class, sweep, e -> e.method_5805() && !e.method_7325() && (leftOwner || e != method_24921()))) {
            double t = hitTime(candidate.method_5829().method_1014(0.3), from, to);
            if (t >= 0 && t < bestT) {
                bestT = t;
                best = candidate;
            }
        }
        return best;
    }

    private static double hitTime(class_238 box, class_243 from, class_243 to) {
        double[] min = {box.field_1323, box.field_1322, box.field_1321};
        double[] max = {box.field_1320, box.field_1325, box.field_1324};
        double[] start = {from.field_1352, from.field_1351, from.field_1350};
        double[] delta = {to.field_1352 - from.field_1352, to.field_1351 - from.field_1351, to.field_1350 - from.field_1350};
        double enter = 0;
        double exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) return -1;
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? enter : -1;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 target = entityHitResult.method_17782();
        // Speed times two, rounded up: the game also adds a random bonus for critical arrows and
        // enchantment effects, absent here.
        float damage = (float) Math.ceil(method_18798().method_1033() * 2.0);
        if (target.method_5643(method_37908().method_48963().arrow(this, method_24921()), damage)) {
            if (target instanceof class_1309 living) {
                method_7450(living);
            }
            method_31472();
        } else {
            class_243 v = method_18798();
            // The game also turns a deflected arrow around by half a turn of yaw.
            method_18800(v.field_1352 * -0.1, v.field_1351 * -0.1, v.field_1350 * -0.1);
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        inGround = true;
        method_18800(0, 0, 0);
    }
}
