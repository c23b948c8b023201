// Stand-in for Minecraft's BlockSoundGroup.
package net.minecraft;

public enum class_2498 {
    STONE, field_11547, field_11533
}
