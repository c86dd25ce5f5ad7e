// Stand-in for Fabric API's FabricDataOutput (Fabric API is not served here): the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import net.minecraft.class_2960;

public class FabricDataOutput {
    private final Path outputFolder;

    public FabricDataOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /**
     * A stub-only helper; Fabric API's FabricDataOutput has no writeAsset method.
     */
    public void writeAsset(class_2960 file, JsonObject json) throws IOException {
        Path path = outputFolder.resolve("assets").resolve(file.namespace()).resolve(file.path());
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n", StandardCharsets.UTF_8);
    }
}
