// Stand-in for the game's EntityAttributes (the game is not served here): the attributes the mod names.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("generic.max_health", 20.0);
    public static final class_1320 field_23717 = new class_1320("generic.follow_range", 32.0);
    public static final class_1320 field_23718 = new class_1320("generic.knockback_resistance", 0.0);
    public static final class_1320 field_23720 = new class_1320("generic.flying_speed", 0.4);
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage", 2.0);
    public static final class_1320 field_23722 = new class_1320("generic.attack_knockback", 0.0);
    public static final class_1320 field_23723 = new class_1320("generic.attack_speed", 4.0);
}
