// Stand-in for the game's BlockState (the game is not served here): one state per block, only what the mod and the stand-ins call.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 block() {
        return block;
    }

    /**
     * The game counts cave and void air as air too.
     */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }
}
