// Stand-in for the game's TridentEntity (the game is not served here): only a class the mod checks for.
package net.minecraft;

/**
 * Abstract here; the game's trident entity is concrete.
 */
public abstract class class_1685 extends class_1665 {
    public class_1685(class_1299<? extends class_1685> type, class_1937 world) {
        super(type, world);
    }
}
