// Stand-in for the game's ParticleTypes (the game is not served here): the game particles the mod names.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11207 = class_2378.method_10230(class_7923.field_41180, new class_2960("end_rod"), new class_2400());
    public static final class_2400 field_11216 = class_2378.method_10230(class_7923.field_41180, new class_2960("dragon_breath"), new class_2400());
}
