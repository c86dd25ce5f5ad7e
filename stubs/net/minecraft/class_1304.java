// Stand-in for the game's EquipmentSlot (the game is not served here).
package net.minecraft;

public enum class_1304 {
    field_6173,
    field_6171,
    field_6174
}
