// Stand-in for Minecraft's StateManager: the properties a block's states have.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public final class class_2689<O, S> {
    public final Set<class_2769<?>> properties;
    private class_2689(Set<class_2769<?>> properties) { this.properties = properties; }

    public static final class class_2690<O, S> {
        private final Set<class_2769<?>> properties = new LinkedHashSet<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // A property added again in a later call is ignored, where Minecraft's builder throws
            // for a duplicate.
            properties.addAll(Set.of(added));
            return this;
        }

        public class_2689<O, S> build() { return new class_2689<>(Set.copyOf(properties)); }
    }
}
