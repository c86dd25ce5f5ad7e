// Stand-in for the game's Blocks (the game is not served here): the few blocks the mod and the launcher name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2246 {
    private static final Map<class_2960, class_2248> BY_ID = new LinkedHashMap<>();
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_9987 = register("bedrock");

    private static class_2248 register(String name) {
        class_2248 block = new class_2248(new class_2960("minecraft", name));
        BY_ID.put(block.id(), block);
        return block;
    }

    public static class_2248 byId(class_2960 id) {
        return BY_ID.get(id);
    }
}
