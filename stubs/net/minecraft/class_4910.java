// Stand-in for the game's BlockStateModelGenerator (the game is not served here): the mod registers no block models.
package net.minecraft;

public class class_4910 {
}
