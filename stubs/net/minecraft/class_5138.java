// Stand-in for the game's StructureAccessor (the game is not served here): the starts whose box covers a chunk.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_5138 {
    private final List<class_3449> starts = new ArrayList<>();

    public void add(class_3449 start) {
        starts.add(start);
    }

    public List<class_3449> method_41035(class_1923 chunkPos, Predicate<class_3195> predicate) {
        List<class_3449> found = new ArrayList<>();
        for (class_3449 start : starts) {
            class_3341 box = start.box();
            if (predicate.test(start.method_16656()) && chunkPos.method_8326() <= box.maxX() && chunkPos.method_8326() + 15 >= box.minX()
                    && chunkPos.method_8328() <= box.maxZ() && chunkPos.method_8328() + 15 >= box.minZ()) {
                found.add(start);
            }
        }
        return found;
    }
}
