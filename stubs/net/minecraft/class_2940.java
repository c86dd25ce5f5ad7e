// Stand-in for the game's TrackedData (the game is not served here): a tracked value's id and handler.
package net.minecraft;

public class class_2940<T> {
    private final int id;

    class_2940(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }
}
