// Stand-in for the game's Block (the game is not served here): only what the mod and the stand-ins call.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);
    private final class_2960 id;

    public class_2248(class_2960 id) {
        this.id = id;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_2960 id() {
        return id;
    }
}
