// Stand-in for the game's BlockHitResult (the game is not served here).
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 blockPos;

    public class_3965(class_2338 blockPos) {
        this.blockPos = blockPos;
    }

    public class_2338 method_17777() {
        return blockPos;
    }

    @Override
    public class_240 method_17783() {
        // Never a miss here, unlike the game's missed results.
        return class_240.field_1332;
    }
}
