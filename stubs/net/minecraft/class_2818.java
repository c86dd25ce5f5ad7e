// Stand-in for the game's WorldChunk (the game is not served here): a chunk position and the structure starts that begin in it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2818 {
    private final Map<class_3195, class_3449> starts = new HashMap<>();

    public class_3449 method_12181(class_3195 structure) {
        return starts.get(structure);
    }

    public void setStructureStart(class_3195 structure, class_3449 start) {
        starts.put(structure, start);
    }
}
