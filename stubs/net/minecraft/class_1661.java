// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar) and the off hand at 36.
package net.minecraft;

public class class_1661 extends class_1277 {
    /**
     * The off hand is slot 36 here; Minecraft's player inventory puts it at 40, after four armor
     * slots.
     */
    public static final int OFF_HAND = 36;
    public final class_1657 field_7546;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        super(37);
        this.field_7546 = player;
    }

    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 held = method_5438(i);
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                held.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (method_5438(i).method_7960()) {
                method_5447(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) { if (!method_7394(stack)) field_7546.method_7328(stack, false); }
}
