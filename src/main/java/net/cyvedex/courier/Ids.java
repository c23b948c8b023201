package net.cyvedex.courier;

import net.minecraft.class_2960;

/** Shared identifier helper for the courier namespace. */
public final class Ids {
    /** Build a namespaced {@code courier:<path>} identifier. */
    public static class_2960 id(String path) {
        // For example, id("mailbox") gives courier:mailbox.
        return class_2960.method_60655(Courier.MOD_ID, path);
    }
}
