// Stand-in for the game's ItemStack (the game is not served here): an item and a count.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here, while the game gives the air item.
        return isEmpty() ? null : item;
    }

    public boolean method_31574(class_1792 other) {
        return !isEmpty() && item == other;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void increment(int amount) {
        count += amount;
    }

    public void decrement(int amount) {
        if (this != field_8037) {
            count -= amount;
        }
    }

    public class_1799 copy() {
        return isEmpty() ? field_8037 : new class_1799(item, count);
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : count + " " + class_7923.field_41178.method_10221(item);
    }
}
