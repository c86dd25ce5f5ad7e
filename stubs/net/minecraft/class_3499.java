// Stand-in for the game's StructureTemplate (the game is not served here): the blocks read from a template file, placed block by block.
package net.minecraft;

import java.util.List;

public class class_3499 {
    private final List<Block> blocks;

    public class_3499(List<Block> blocks) {
        this.blocks = blocks;
    }

    public boolean method_15172(class_3218 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        for (Block block : blocks) {
            // Pivot, placement data and random are ignored here; the game applies them.
            world.method_8652(pos.method_10081(block.offset()), block.state(), flags);
        }
        return true;
    }

    public record Block(class_2338 offset, class_2680 state) {
    }
}
