// Stand-in for the game's RecipeJsonProvider (the game is not served here).
package net.minecraft;

public interface class_2444 {
}
