// Stand-in for Minecraft's TrackedDataHandlerRegistry; its constants also stand for the handlers.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
