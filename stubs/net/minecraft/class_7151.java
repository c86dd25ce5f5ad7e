// Stand-in for the game's StructureType (the game is not served here): how a structure of this type is read from its JSON.
package net.minecraft;

import java.util.function.Function;

import com.google.gson.JsonObject;

public interface class_7151<S extends class_3195> {
    /**
     * A JSON function here; the game's StructureType supplies a codec instead.
     */
    Function<JsonObject, S> codec();
}
