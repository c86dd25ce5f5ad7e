// Stand-in for the game's VillagerEntity (the game is not served here): only a target class for the mod's goals.
package net.minecraft;

public class class_1646 extends class_1314 {
    public class_1646(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
