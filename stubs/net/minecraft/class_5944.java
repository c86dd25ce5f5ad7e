// Stand-in for the game's ShaderProgram (the game is not served here).
package net.minecraft;

public class class_5944 {
}
