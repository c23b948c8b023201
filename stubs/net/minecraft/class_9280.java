// Stand-in for Minecraft's CustomModelDataComponent.
package net.minecraft;

import java.util.List;

public record class_9280(List<Float> floats, List<Boolean> flags, List<String> comp_3356, List<Integer> colors) {}
