// Stand-in for the game's GoalSelector (the game is not served here): starts, ticks and stops goals by priority and controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
    }

    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.shouldContinue()) {
                entry.running = false;
                entry.goal.method_6270();
            }
        }
        for (Entry entry : goals) {
            // Starts are tried every tick; the game retries them only every other tick and lets a
            // running goal refuse to be replaced, which this stub ignores.
            if (entry.running || !canTake(entry) || !entry.goal.method_6264()) {
                continue;
            }
            for (Entry other : goals) {
                if (other.running && !Collections.disjoint(other.goal.getControls(), entry.goal.getControls())) {
                    other.running = false;
                    other.goal.method_6270();
                }
            }
            entry.running = true;
            entry.goal.method_6269();
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean canTake(Entry entry) {
        for (Entry other : goals) {
            if (other.running && other.priority <= entry.priority && !Collections.disjoint(other.goal.getControls(), entry.goal.getControls())) {
                return false;
            }
        }
        return true;
    }

    private static class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
