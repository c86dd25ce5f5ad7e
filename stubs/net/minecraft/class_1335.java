// Stand-in for the game's MoveControl (the game is not served here): plain, it moves nothing by itself.
package net.minecraft;

public class class_1335 {
    protected final class_1308 entity;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }
}
