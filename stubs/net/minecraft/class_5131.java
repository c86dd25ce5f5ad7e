// Stand-in for the game's AttributeContainer (the game is not served here): an entity's attribute instances.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_1320, class_1324> instances = new LinkedHashMap<>();

    public class_5131(class_5132 defaults) {
        defaults.values().forEach((attribute, value) -> instances.put(attribute, new class_1324(attribute, value)));
    }

    public class_1324 get(class_1320 attribute) {
        return instances.get(attribute);
    }
}
