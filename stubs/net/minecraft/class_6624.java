// Stand-in for the game's StructurePiecesList (the game is not served here): how many pieces a start holds.
package net.minecraft;

/**
 * Only a count here; the game's list holds the pieces themselves.
 */
public record class_6624(int size) {
}
