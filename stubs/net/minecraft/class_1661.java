// Stand-in for the game's PlayerInventory (the game is not served here): 36 slots (slot 0 is the main hand), the off hand and the chest slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    private final List<class_1799> main = new ArrayList<>();
    private class_1799 offHand = class_1799.field_8037;
    private class_1799 chest = class_1799.field_8037;

    public class_1661() {
        for (int i = 0; i < 36; i++) {
            main.add(class_1799.field_8037);
        }
    }

    public List<class_1799> main() {
        return main;
    }

    public class_1799 get(class_1304 slot) {
        return slot == class_1304.field_6173 ? main.get(0) : slot == class_1304.field_6171 ? offHand : chest;
    }

    public void set(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) {
            main.set(0, stack);
        } else if (slot == class_1304.field_6171) {
            offHand = stack;
        } else {
            chest = stack;
        }
    }

    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : main) {
            // Stacks merge on item alone here; the game also requires matching tags and tries the
            // selected and off-hand slots first.
            if (!slot.isEmpty() && slot.method_7909() == stack.method_7909() && slot.getCount() < slot.method_7909().getMaxCount()) {
                int moved = Math.min(stack.getCount(), slot.method_7909().getMaxCount() - slot.getCount());
                slot.increment(moved);
                stack.decrement(moved);
                if (stack.isEmpty()) {
                    return true;
                }
            }
        }
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).isEmpty()) {
                main.set(i, stack.copy());
                stack.decrement(stack.getCount());
                return true;
            }
        }
        return false;
    }

    public boolean method_7379(class_1799 stack) {
        for (class_1799 slot : main) {
            if (!slot.isEmpty() && slot.method_7909() == stack.method_7909()) {
                return true;
            }
        }
        // Armor, the chest slot here, is not searched, unlike the game.
        return offHand.method_7909() == stack.method_7909() && !offHand.isEmpty();
    }
}
