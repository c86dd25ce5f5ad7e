// Stand-in for the game's ChunkTicketType (the game is not served here).
package net.minecraft;

import java.util.Comparator;

public class class_3230<T> {
    /**
     * Name and comparator are ignored here; the game keeps both.
     */
    public static <T> class_3230<T> method_14291(String name, Comparator<T> argumentComparator) {
        return new class_3230<>();
    }
}
