// Stand-in for the game's BossBar (the game is not served here): name, colour, style, progress and sky darkening.
package net.minecraft;

public class class_1259 {
    private final class_2561 name;
    private float percent = 1.0f;
    private boolean darkenSky;

    /**
     * Colour and style are dropped here, unlike the game's BossBar.
     */
    public class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
    }

    public class_1259 method_5406(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public enum class_1260 {
        field_5784
    }

    public enum class_1261 {
        field_5795
    }
}
