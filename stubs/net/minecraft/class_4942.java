// Stand-in for the game's Model used by datagen (the game is not served here): a parent model and the texture keys it needs.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final List<String> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, String... requiredTextures) {
        this.parent = parent;
        // The variant is ignored here; the game keeps it.
        this.requiredTextures = List.of(requiredTextures);
    }

    public Optional<class_2960> parent() {
        return parent;
    }

    public List<String> requiredTextures() {
        return requiredTextures;
    }
}
