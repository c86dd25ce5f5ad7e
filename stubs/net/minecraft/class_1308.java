// Stand-in for the game's MobEntity (the game is not served here): goal and target selectors, look and move controls, navigation and target.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    public class_1335 field_6207;
    private final class_1333 lookControl;
    private final class_1408 navigation;
    private class_1309 target;
    private boolean persistent;
    private boolean attacking;

    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1335(this);
        this.lookControl = new class_1333(this);
        this.navigation = method_5965(world);
        if (world != null && !world.method_8608()) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return createLivingAttributes().add(class_5134.field_23717).add(class_5134.field_23722);
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1407(this, world);
    }

    public void method_5971() {
        persistent = true;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    @Override
    protected void tickMovement() {
        // Only the two selectors tick; the game's mob AI tick also runs navigation and the move,
        // look and jump controls, which this stub never ticks.
        if (!method_37908().method_8608()) {
            field_6185.tick();
            field_6201.tick();
        }
        super.tickMovement();
    }
}
