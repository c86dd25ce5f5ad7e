// Stand-in for the game's SoundCategory (the game is not served here).
package net.minecraft;

public enum class_3419 {
    field_15251
}
