// Stand-in for Minecraft's PlayerAdvancementTracker: the criteria a player has been granted.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final Map<class_2960, Set<String>> granted = new HashMap<>();

    public boolean method_12878(class_8779 advancement, String criterion) {
        if (!advancement.criteria().contains(criterion)) return false;
        // Only records the criterion; no rewards or completion follow, unlike Minecraft.
        return granted.computeIfAbsent(advancement.id(), id -> new HashSet<>()).add(criterion);
    }

    public Set<String> getGranted(class_2960 advancement) { return granted.getOrDefault(advancement, Set.of()); }
}
