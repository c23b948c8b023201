// Stand-in for Minecraft's LootTables: only the table Courier changes.
package net.minecraft;

public final class class_39 {
    public static final class_5321<class_52> field_16751 = class_5321.method_29179(class_7924.LOOT_TABLE,
            class_2960.parse("chests/village/village_cartographer"));
}
