// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory.
package net.minecraft;

public record class_747(Factory factory, class_2561 name) {
    public interface Factory {
        class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
    }
}
