// Stand-in for the game's EntityRenderer (the game is not served here): its shadow radius and the render call.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
    }

    /**
     * Returns a string here; the game's EntityRenderer draws and returns nothing.
     */
    public abstract String render(T entity, float tickDelta, class_4587 matrices);
}
