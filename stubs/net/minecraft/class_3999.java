// Stand-in for the game's ParticleTextureSheet (the game is not served here).
package net.minecraft;

public enum class_3999 {
    field_17829
}
