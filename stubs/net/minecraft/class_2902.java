// Stand-in for Minecraft's Heightmap.
package net.minecraft;

public final class class_2902 {
    /** Stand-in for Heightmap.Type. */
    public enum class_2903 {
        WORLD_SURFACE, field_13203
    }
}
