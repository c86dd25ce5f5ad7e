// Stand-in for the game's StructureTemplateManager (the game is not served here): reads data/<ns>/structures/<path>.nbt from the class path with adventure-nbt.
package net.minecraft;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

public class class_3485 {
    public Optional<class_3499> method_15094(class_2960 id) {
        String path = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
        try (InputStream in = class_3485.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return Optional.empty();
            }
            CompoundBinaryTag nbt = BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP);
            List<class_2680> palette = new ArrayList<>();
            for (int i = 0; i < nbt.getList("palette").size(); i++) {
                class_2248 block = class_2246.byId(new class_2960(nbt.getList("palette").getCompound(i).getString("Name")));
                // Only the Name is read, so each entry is the block's default state; the game also
                // applies saved Properties.
                palette.add((block == null ? class_2246.field_10124 : block).method_9564());
            }
            List<class_3499.Block> blocks = new ArrayList<>();
            ListBinaryTag blockList = nbt.getList("blocks");
            for (int i = 0; i < blockList.size(); i++) {
                CompoundBinaryTag block = blockList.getCompound(i);
                ListBinaryTag pos = block.getList("pos");
                blocks.add(new class_3499.Block(new class_2338(pos.getInt(0), pos.getInt(1), pos.getInt(2)), palette.get(block.getInt("state"))));
            }
            return Optional.of(new class_3499(blocks));
        } catch (java.io.IOException e) {
            // The game logs this and returns empty.
            throw new IllegalStateException("Cannot read structure template " + path, e);
        }
    }
}
