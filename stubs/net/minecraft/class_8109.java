// Stand-in for the game's DamageSources (the game is not served here): the sources the mod and the launcher make.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48831() {
        return new class_1282(class_8111.MAGIC, null, null);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return new class_1282(class_8111.INDIRECT_MAGIC, source, attacker);
    }

    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        return new class_1282(class_8111.field_42331, source, attacker);
    }

    public class_1282 arrow(class_1297 arrow, class_1297 attacker) {
        return new class_1282(class_8111.field_42321, arrow, attacker);
    }

    public class_1282 playerAttack(class_1657 player) {
        return new class_1282(class_8111.PLAYER_ATTACK, player, player);
    }

    public class_1282 generic() {
        return new class_1282(class_8111.GENERIC, null, null);
    }
}
