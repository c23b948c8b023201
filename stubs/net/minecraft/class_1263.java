// Stand-in for Minecraft's Inventory.
package net.minecraft;

public interface class_1263 {
    void method_5448();
    int method_5439();
    boolean method_5442();
    class_1799 method_5438(int slot);
    class_1799 method_5434(int slot, int amount);
    class_1799 method_5441(int slot);
    void method_5447(int slot, class_1799 stack);
    default void method_5431() { }
    default boolean method_5443(class_1657 player) { return true; }

    static boolean method_49105(class_2586 blockEntity, class_1657 player) {
        class_2338 pos = blockEntity.field_11867;
        // Fixed 8-block reach; Minecraft instead uses the player's block interaction range.
        return blockEntity.field_11863 != null && blockEntity.field_11863.method_8321(pos) == blockEntity
                && player.squaredDistanceTo(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0;
    }
}
