// Stand-in for the game's DamageSource (the game is not served here): its type, direct source and attacker.
package net.minecraft;

public class class_1282 {
    private final class_5321<Object> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_5321<Object> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public boolean method_49708(class_5321<?> key) {
        return type.equals(key);
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public String name() {
        return type.method_29177().path();
    }
}
