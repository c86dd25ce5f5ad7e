// Stand-in for the game's JigsawStructure (the game is not served here): read from its worldgen JSON.
package net.minecraft;

import java.util.function.Function;

import com.google.gson.JsonObject;

public class class_5434 extends class_3195 {
    public static final Function<JsonObject, class_5434> field_37794 = json -> new class_5434();
}
