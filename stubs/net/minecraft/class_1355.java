// Stand-in for Minecraft's GoalSelector: by priority, running goals stop when they should not continue, idle goals start when they can, and running goals tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private record Entry(int priority, class_1352 goal) {}
    private final List<Entry> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }


    /** The full pass: stop the goals that should not continue, start those that can, then tick every running goal. */
    public void tick() {
        for (Entry entry : goals) {
            if (running.contains(entry.goal()) && !entry.goal().method_6266()) {
                entry.goal().method_6270();
                running.remove(entry.goal());
            }
        }
        // Controls are not checked here, unlike Minecraft, so every startable goal runs together.
        for (Entry entry : goals) {
            if (!running.contains(entry.goal()) && entry.goal().method_6264()) {
                entry.goal().method_6269();
                running.add(entry.goal());
            }
        }
        tickGoals(true);
    }

    /** Ticks the running goals; all of them, or only those that should run every tick. */
    public void tickGoals(boolean tickAll) {
        for (Entry entry : goals) {
            if (running.contains(entry.goal()) && (tickAll || entry.goal().method_38846())) entry.goal().method_6268();
        }
    }
}
