// Stand-in for the game's ToolMaterial (the game is not served here).
package net.minecraft;

public interface class_1832 {
    float attackDamage();
}
