// Stand-in for the game's DamageTypes (the game is not served here): the damage type keys the mod and the stand-ins name.
package net.minecraft;

public class class_8111 {
    private static final class_5321<class_2378<Object>> DAMAGE_TYPE = class_5321.ofRegistry(new class_2960("damage_type"));
    public static final class_5321<Object> field_42340 = of("in_wall");
    public static final class_5321<Object> field_42331 = of("explosion");
    public static final class_5321<Object> field_42321 = of("arrow");
    public static final class_5321<Object> field_42354 = of("freeze");
    public static final class_5321<Object> MAGIC = of("magic");
    public static final class_5321<Object> INDIRECT_MAGIC = of("indirect_magic");
    public static final class_5321<Object> PLAYER_ATTACK = of("player_attack");
    public static final class_5321<Object> GENERIC = of("generic");

    private static class_5321<Object> of(String name) {
        return class_5321.method_29179(DAMAGE_TYPE, new class_2960(name));
    }
}
