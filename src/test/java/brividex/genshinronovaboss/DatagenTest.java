/*
 * Runs data generation into a temporary directory and checks that the output is exactly three item
 * model files with the expected JSON.
 */
package brividex.genshinronovaboss;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

class DatagenTest {
    @Test
    void datagenWritesExactlyTheThreeItemModels(@TempDir Path out) throws Exception {
        Game.game().datagen(out);
        Path models = out.resolve("assets/genshinronovaboss/models/item");
        // Every regular file under the whole output is made relative to the item-model folder. A
        // file anywhere else therefore appears with a ../ path and breaks the sorted-list match.
        try (Stream<Path> files = Files.walk(out)) {
            assertEquals(List.of("ice_sword.json", "ronova_spawn_egg.json", "stellar_vision.json"),
                    files.filter(Files::isRegularFile).map(p -> models.relativize(p).toString()).sorted().collect(Collectors.toList()));
        }
        // The checks compare parsed JSON trees, so whitespace and key order in the files do not
        // matter. stellar_vision and ice_sword use the generated parent with their own layer0
        // texture, while the spawn egg names only the spawn-egg template parent.
        assertEquals(JsonParser.parseString("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"genshinronovaboss:item/stellar_vision\"}}"),
                JsonParser.parseString(Files.readString(models.resolve("stellar_vision.json"))));
        assertEquals(JsonParser.parseString("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"genshinronovaboss:item/ice_sword\"}}"),
                JsonParser.parseString(Files.readString(models.resolve("ice_sword.json"))));
        assertEquals(JsonParser.parseString("{\"parent\":\"minecraft:item/template_spawn_egg\"}"),
                JsonParser.parseString(Files.readString(models.resolve("ronova_spawn_egg.json"))));
    }
}
