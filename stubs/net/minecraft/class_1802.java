// Stand-in for the game's Items (the game is not served here): the game items the mod and the launcher name.
package net.minecraft;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class class_1802 {
    public static final class_1792 field_8255 = register("shield", new class_1792(new FabricItemSettings().maxCount(1)));
    public static final class_1792 ELYTRA = register("elytra", new class_1770(new FabricItemSettings().maxCount(1)));
    public static final class_1792 ARROW = register("arrow", new class_1792(new FabricItemSettings()));
    public static final class_1792 TOTEM_OF_UNDYING = register("totem_of_undying", new class_1792(new FabricItemSettings().maxCount(1)));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(name), item);
    }
}
