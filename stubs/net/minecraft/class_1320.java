// Stand-in for the game's EntityAttribute (the game is not served here): a name and a default value.
package net.minecraft;

public class class_1320 {
    private final double defaultValue;

    public class_1320(String name, double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double defaultValue() {
        return defaultValue;
    }
}
