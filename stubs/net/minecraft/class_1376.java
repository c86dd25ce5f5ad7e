// Stand-in for the game's LookAroundGoal (the game is not served here): plain, it never starts.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) {
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
