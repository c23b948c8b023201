// Stand-in for Minecraft's Slot: one index of an inventory at a place on the screen.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public class_1799 method_7677() { return inventory.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }

    public void setStack(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() { inventory.method_5431(); }
    public boolean method_7680(class_1799 stack) { return true; }
    public boolean method_7674(class_1657 player) { return true; }

    /**
     * Fixed at 99 here; Minecraft asks the slot's inventory for its per-stack maximum.
     */
    public int method_7675() { return 99; }

    public class_1799 method_32756(class_1799 stack) {
        if (stack.method_7960() || !method_7680(stack)) return stack;
        class_1799 held = method_7677();
        int room = Math.min(method_7675(), stack.method_7914()) - held.method_7947();
        if (room <= 0) return stack;
        if (held.method_7960()) {
            setStack(stack.method_7971(room));
        } else if (class_1799.method_31577(held, stack)) {
            held.method_7933(stack.method_7971(room).method_7947());
            method_7668();
        }
        return stack;
    }
}
