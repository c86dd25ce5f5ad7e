// Stand-in for the game's ChunkGenerator (the game is not served here): plain, the stand-in world is not generated.
package net.minecraft;

public class class_2794 {
}
