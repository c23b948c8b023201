// Stand-in for Minecraft's Heightmap.
package net.minecraft;

public final class class_2902 {
    public enum class_2903 {
        WORLD_SURFACE, field_13203
    }
}
