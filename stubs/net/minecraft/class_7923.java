// Stand-in for Minecraft's Registries: only the registries Courier registers into.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.ofRegistry(class_2960.parse("block_entity_type")));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.ofRegistry(class_2960.parse("data_component_type")));
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.ofRegistry(class_2960.parse("sound_event")));
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_5321.ofRegistry(class_2960.parse("menu")));
    /**
     * Named item_group here; Minecraft's creative tab registry is creative_mode_tab.
     */
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.ofRegistry(class_2960.parse("item_group")));
}
