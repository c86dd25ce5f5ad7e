// Stand-in for the game's BirdNavigation (the game is not served here): plain.
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    public void method_6331(boolean value) {
    }

    public void method_6332(boolean value) {
    }
}
