// Stand-in for the game's SoundEvents (the game is not served here): the sound the mod names.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15152 = new class_3414(new class_2960("entity.generic.explode"));
}
