// Stand-in for the game's StructureSet (the game is not served here): only a registry element type the mod names.
package net.minecraft;

public class class_7059 {
}
