// Stand-in for the game's ServerChunkManager (the game is not served here): plain, block updates reach the client world directly here.
package net.minecraft;

public class class_3215 {
    /**
     * Empty here, unlike the game, which queues the position for sending to clients.
     */
    public void method_14128(class_2338 pos) {
    }
}
