// Stand-in for Fabric API's ServerTickEvents (Fabric API is not served here): the mod registers nothing to it that runs.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

public interface ServerTickEvents {
    Event<EndWorldTick> END_WORLD_TICK = new Event<>();

    interface EndWorldTick {
        void onEndTick(class_3218 world);
    }
}
