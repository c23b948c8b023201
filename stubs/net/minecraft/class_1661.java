// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar) and the off hand at 36.
package net.minecraft;

public class class_1661 implements class_1263 {
    public static final int OFF_HAND = 36;
    public final class_1657 field_7546;
    private final class_2371<class_1799> stacks = class_2371.method_10213(37, class_1799.field_8037);
    public int selectedSlot = 0;
    public class_1661(class_1657 player) { this.field_7546 = player; }
    public int method_5439() { return stacks.size(); }
    public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return stacks.get(slot); }
    public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(stacks, slot, amount); }
    public class_1799 method_5441(int slot) { return class_1262.method_5428(stacks, slot); }
    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
    public void method_5448() { stacks.clear(); }

    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 held = stacks.get(i);
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                held.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (stacks.get(i).method_7960()) {
                stacks.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) { if (!method_7394(stack)) field_7546.method_7328(stack, false); }
}
