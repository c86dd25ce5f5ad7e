// Stand-in for the game's BlockBox (the game is not served here).
package net.minecraft;

public record class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
}
