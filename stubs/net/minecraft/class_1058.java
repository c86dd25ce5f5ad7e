// Stand-in for the game's Sprite (the game is not served here): the texture it shows.
package net.minecraft;

public record class_1058(class_2960 texture) {
}
