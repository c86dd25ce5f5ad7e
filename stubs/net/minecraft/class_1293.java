// Stand-in for the game's StatusEffectInstance (the game is not served here): effect, duration and amplifier.
package net.minecraft;

/**
 * Keeps effect, duration and amplifier; unlike the game, which stores them, the five-argument
 * constructor drops the ambient and particle flags.
 */
public class class_1293 {
    private final class_1291 type;
    private int duration;
    private int amplifier;

    public class_1293(class_1291 type, int duration) {
        this(type, duration, 0, false, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 type() {
        return type;
    }

    public int duration() {
        return duration;
    }

    public int amplifier() {
        return amplifier;
    }

    boolean upgrade(class_1293 other) {
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        return changed;
    }

    boolean tick(class_1309 entity) {
        if (duration > 0) {
            if (type.method_5552(duration, amplifier)) {
                type.method_5572(entity, amplifier);
            }
            duration--;
        }
        return duration > 0;
    }
}
