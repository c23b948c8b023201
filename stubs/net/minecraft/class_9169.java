// Stand-in for Minecraft's SpawnLocationTypes.
package net.minecraft;

public final class class_9169 {
    /**
     * A string here; Minecraft's constant is a spawn location.
     */
    public static final String field_48745 = "on_ground";
}
