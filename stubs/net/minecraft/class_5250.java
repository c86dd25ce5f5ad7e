// Stand-in for the game's MutableText (the game is not served here): translatable keys resolve through every assets/*/lang/en_us.json on the class path.
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        // Only en_us entries are used and no arguments are filled in; the game uses the selected
        // language and formats %s arguments.
        return translatable ? language().getOrDefault(text, text) : text;
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                Enumeration<URL> roots = class_5250.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    java.io.File assets = new java.io.File(roots.nextElement().toURI());
                    java.io.File[] namespaces = assets.listFiles();
                    for (java.io.File namespace : namespaces == null ? new java.io.File[0] : namespaces) {
                        java.io.File file = new java.io.File(namespace, "lang/en_us.json");
                        if (!file.isFile()) continue;
                        try (Reader reader = new InputStreamReader(new java.io.FileInputStream(file), StandardCharsets.UTF_8)) {
                            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                            json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return language;
    }

    @Override
    public String toString() {
        return getString();
    }
}
