// Stand-in for the game's SoundEvent (the game is not served here).
package net.minecraft;

public record class_3414(class_2960 id) {
}
