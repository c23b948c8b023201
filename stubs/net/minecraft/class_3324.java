// Stand-in for Minecraft's PlayerManager: the joined players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    /**
     * No method adds players, so this list stays empty.
     */
    private final List<class_3222> players = new ArrayList<>();

    public class_3222 method_14566(String name) {
        return players.stream().filter(p -> p.method_7334().name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public List<class_3222> method_14571() { return players; }
}
