// Stand-in for Minecraft's Formatting: kept on text, never drawn.
package net.minecraft;

public enum class_124 {
    field_1056, field_1063, field_1077, field_1080
}
