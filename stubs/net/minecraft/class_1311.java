// Stand-in for the game's SpawnGroup (the game is not served here).
package net.minecraft;

public enum class_1311 {
    field_6302,
    field_17715
}
