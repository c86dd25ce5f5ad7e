// Stand-in for the game's SpriteProvider (the game is not served here).
package net.minecraft;

public interface class_4002 {
    class_1058 method_18139(class_5819 random);
}
