/*
 * Stores a package's item stacks as an immutable list in last-in, first-out order: last reads the
 * top stack and withoutLast returns a copy without it. The save codec accepts 0 to MAX_SLOTS
 * stacks.
 */
package net.cyvedex.courier.component;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Up to three item stacks held in a package.
 */
public record PackageContents(List<class_1799> stacks) {
    public static final int MAX_SLOTS = 3;

    public static final PackageContents EMPTY = new PackageContents(List.of());

    public static final Codec<PackageContents> CODEC = class_1799.field_24671.listOf(0, MAX_SLOTS)
            .xmap(PackageContents::new, PackageContents::stacks);

    public static final class_9139<class_9129, PackageContents> PACKET_CODEC = class_1799.field_48349
            .method_56433(class_9135.method_56363())
            .method_56432(PackageContents::new, PackageContents::stacks);

    /**
     * Uses >= so that a list longer than three also counts as full.
     */
    public boolean isFull() {
        return stacks.size() >= MAX_SLOTS;
    }

    public boolean isEmpty() {
        return stacks.isEmpty();
    }

    /**
     * Requires at least one stack; on an empty list, remove(-1) throws IndexOutOfBoundsException,
     * so callers check isEmpty first.
     */
    public PackageContents withoutLast() {
        final List<class_1799> list = new ArrayList<>(stacks);
        list.remove(list.size() - 1);
        return new PackageContents(List.copyOf(list));
    }

    /**
     * Same precondition as withoutLast: get(-1) throws on an empty list.
     */
    public class_1799 last() {
        return stacks.get(stacks.size() - 1);
    }
}
