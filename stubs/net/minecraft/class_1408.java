// Stand-in for the game's EntityNavigation (the game is not served here): plain, it plans no paths.
package net.minecraft;

public class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
    }

    public void method_6344(double speed) {
    }

    protected boolean method_6358() {
        return field_6684.isOnGround();
    }
}
