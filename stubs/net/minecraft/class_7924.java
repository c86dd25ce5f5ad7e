// Stand-in for the game's RegistryKeys (the game is not served here): the registry keys the mod names.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_3195>> field_41246 = class_5321.ofRegistry(new class_2960("worldgen/structure"));
    public static final class_5321<class_2378<class_4158>> field_41212 = class_5321.ofRegistry(new class_2960("point_of_interest_type"));
    public static final class_5321<class_2378<class_7059>> field_41248 = class_5321.ofRegistry(new class_2960("worldgen/structure_set"));
}
