// Stand-in for the game's Structure (the game is not served here): the post-placement step that runs for each chunk a start covers.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_3195 {
    public void method_38694(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 boundingBox, class_1923 chunkPos, class_6624 pieces) {
        Mixins.fire(class_3195.class, "method_38694", "TAIL", this, new CallbackInfo("method_38694", false),
                world, structureAccessor, chunkGenerator, random, boundingBox, chunkPos, pieces);
    }
}
