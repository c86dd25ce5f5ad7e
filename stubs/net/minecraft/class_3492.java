// Stand-in for the game's StructurePlacementData (the game is not served here): plain, no rotation or mirror.
package net.minecraft;

public class class_3492 {
}
