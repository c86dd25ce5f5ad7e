// Stand-in for the game's Models (the game is not served here): the generated item model.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    public static final class_4942 field_22938 = new class_4942(Optional.of(new class_2960("minecraft", "item/generated")), Optional.empty(), "layer0");
}
