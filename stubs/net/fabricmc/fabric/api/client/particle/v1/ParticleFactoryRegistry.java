// Stand-in for Fabric API's ParticleFactoryRegistry (Fabric API is not served here): factories by particle type, each with a sprite provider read from assets/<ns>/particles/<path>.json.
package net.fabricmc.fabric.api.client.particle.v1;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.class_1058;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, class_707<class_2400>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public void register(class_2400 type, PendingParticleFactory<class_2400> constructor) {
        // Builds the factory at once, with sprites read from the class path and an exception for a
        // missing definition or texture; Fabric API instead fills the sprite set when particle
        // textures load.
        factories.put(type, constructor.create(spritesOf(type.id())));
    }

    public class_707<class_2400> get(class_2400 type) {
        return factories.get(type);
    }

    private static class_4002 spritesOf(class_2960 id) {
        String path = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
        List<class_1058> sprites = new ArrayList<>();
        try (InputStream in = ParticleFactoryRegistry.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing particle definition " + path);
            }
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                class_2960 name = new class_2960(texture.getAsString());
                class_2960 file = new class_2960(name.namespace(), "textures/particle/" + name.path() + ".png");
                if (ParticleFactoryRegistry.class.getClassLoader().getResource("assets/" + file.namespace() + "/" + file.path()) == null) {
                    throw new IllegalStateException("Missing particle texture " + file);
                }
                sprites.add(new class_1058(file));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
        return random -> sprites.get(random.method_43048(sprites.size()));
    }

    public interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
