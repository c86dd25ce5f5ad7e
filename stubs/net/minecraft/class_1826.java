// Stand-in for the game's SpawnEggItem (the game is not served here): using it on a block spawns its entity type above that block.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public class_1297 useOnBlock(class_3218 world, class_2338 pos, class_1799 stack) {
        class_1297 entity = type.method_47821(world, pos.method_10084(), class_3730.field_16465);
        if (entity != null) {
            stack.decrement(1);
        }
        return entity;
    }
}
