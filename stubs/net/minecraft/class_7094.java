// Stand-in for the game's AnimationState (the game is not served here): the mod only creates it.
package net.minecraft;

public class class_7094 {
}
