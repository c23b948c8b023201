// Stand-in for Minecraft's RegistryKeys: only what Courier and the stand-in use.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.parse("item"));
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(class_2960.parse("block"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRegistry(class_2960.parse("entity_type"));
    public static final class_5321<class_2378<class_1937>> WORLD = class_5321.ofRegistry(class_2960.parse("dimension"));
    public static final class_5321<class_2378<Object>> BIOME = class_5321.ofRegistry(class_2960.parse("worldgen/biome"));
    public static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.ofRegistry(class_2960.parse("loot_table"));
}
