// Stand-in for the game's PacketByteBuf (the game is not served here): a plain byte queue with the calls the mod makes.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

    public class_2540 writeBoolean(boolean value) {
        bytes.add((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return bytes.remove() != 0;
    }

    public class_2540 copy() {
        class_2540 copy = new class_2540();
        copy.bytes.addAll(bytes);
        return copy;
    }
}
