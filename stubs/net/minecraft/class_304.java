// Stand-in for the game's KeyBinding (the game is not served here): a translation key, a default key and its queued presses.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private int timesPressed;

    /**
     * Type, code and category are ignored in this stub; the game keeps them.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
