// Stand-in for Minecraft's ParticleTypes: only what Courier shows.
package net.minecraft;

public final class class_2398 {
    public static final Type field_11211 = new Type(class_2960.parse("happy_villager"));
    public record Type(class_2960 id) {}
}
