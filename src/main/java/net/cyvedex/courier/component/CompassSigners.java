/*
 * Holds up to two compass signer names as an immutable list, with a save codec limited to 0 to 2
 * entries and a network codec. Lookups compare names ignoring case.
 */
package net.cyvedex.courier.component;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CompassSigners(List<String> names) {
    public static final CompassSigners EMPTY = new CompassSigners(List.of());

    public static final Codec<CompassSigners> CODEC = Codec.STRING.listOf(0, 2)
            .xmap(CompassSigners::new, CompassSigners::names);

    public static final class_9139<class_9129, CompassSigners> PACKET_CODEC = class_9135.field_48554
            .method_56433(class_9135.method_56363())
            .method_56432(CompassSigners::new, CompassSigners::names)
            .method_56430();

    /**
     * Ignores case: with "alpha" stored, contains("ALPHA") is true.
     */
    public boolean contains(String name) {
        return names.stream().anyMatch(n -> n.equalsIgnoreCase(name));
    }

    /**
     * Complete only at exactly two names.
     */
    public boolean isComplete() {
        return names.size() == 2;
    }

    public CompassSigners withAdded(String name) {
        final List<String> list = new ArrayList<>(names);
        list.add(name);
        return new CompassSigners(List.copyOf(list));
    }

    /**
     * Returns the partner of the given signer, ignoring case. With ["alpha", "beta"],
     * other("BETA") gives "alpha". It returns null while fewer than two names are stored or when
     * the name matches neither.
     */
    public String other(String name) {
        if (!isComplete()) {
            return null;
        }
        if (names.get(0).equalsIgnoreCase(name)) {
            return names.get(1);
        }
        if (names.get(1).equalsIgnoreCase(name)) {
            return names.get(0);
        }
        return null;
    }
}
