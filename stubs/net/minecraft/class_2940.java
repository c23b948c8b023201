// Stand-in for Minecraft's TrackedData: one entry of an entity's data tracker.
package net.minecraft;

public record class_2940<T>(int id, class_2943<T> handler) {}
