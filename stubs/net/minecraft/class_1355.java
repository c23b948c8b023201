// Stand-in for Minecraft's GoalSelector: each tick, by priority, a running goal ticks while it should continue (else stops), and an idle goal starts when it can.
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


    public void tick() {
        for (Entry entry : goals) {
            class_1352 goal = entry.goal();
            if (running.contains(goal)) {
                if (!goal.method_6266()) {
                    goal.method_6270();
                    running.remove(goal);
                    continue;
                }
            } else if (goal.method_6264()) {
                goal.method_6269();
                running.add(goal);
            } else { continue; }
            goal.method_6268();
        }
    }
}
