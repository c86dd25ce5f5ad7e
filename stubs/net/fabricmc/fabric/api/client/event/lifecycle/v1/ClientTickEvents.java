// Stand-in for Fabric API's ClientTickEvents (Fabric API is not served here): invoked by the client at the end of each tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public interface ClientTickEvents {
    Event<EndTick> END_CLIENT_TICK = new Event<>();

    interface EndTick {
        void onEndTick(class_310 client);
    }
}
