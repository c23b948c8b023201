// Stand-in for Minecraft's BiomeKeys: the biomes Courier names, and plains.
package net.minecraft;

import java.util.List;

public final class class_1972 {
    public static final class_5321<Object> PLAINS = key("plains");
    public static final class_5321<Object> field_9412 = key("birch_forest");
    public static final class_5321<Object> field_35112 = key("old_growth_birch_forest");
    /**
     * Only three keys, where Minecraft's BiomeKeys names every vanilla biome.
     */
    public static final List<class_5321<Object>> ALL = List.of(PLAINS, field_9412, field_35112);

    private static class_5321<Object> key(String path) {
        return class_5321.method_29179(class_7924.BIOME, class_2960.parse(path));
    }
}
