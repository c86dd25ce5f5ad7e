// Stand-in for the game's ItemModelGenerator (the game is not served here): writes assets/<ns>/models/item/<name>.json for each item it is given.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

public class class_4915 {
    private final Map<class_2960, JsonObject> models = new LinkedHashMap<>();

    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        JsonObject json = new JsonObject();
        model.parent().ifPresent(parent -> json.addProperty("parent", parent.toString()));
        if (!model.requiredTextures().isEmpty()) {
            JsonObject textures = new JsonObject();
            for (String key : model.requiredTextures()) {
                textures.addProperty(key, id.namespace() + ":item/" + id.path());
            }
            json.add("textures", textures);
        }
        models.put(new class_2960(id.namespace(), "models/item/" + id.path() + ".json"), json);
    }

    public Map<class_2960, JsonObject> models() {
        return models;
    }
}
