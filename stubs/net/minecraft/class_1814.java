// Stand-in for the game's Rarity (the game is not served here).
package net.minecraft;

/**
 * Only two values here; the game's rarity has four.
 */
public enum class_1814 {
    field_8906,
    field_8904
}
