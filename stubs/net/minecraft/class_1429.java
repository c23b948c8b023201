// Stand-in for Minecraft's AnimalEntity: breeding food puts it in love.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private boolean inLove;
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    public static boolean method_20663(class_1299<? extends class_1429> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Always allows spawning here; Minecraft requires spawnable ground below and enough light.
        return true;
    }

    public abstract boolean method_6481(class_1799 stack);
    public boolean isInLove() { return inLove; }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack)) {
            inLove = true;
            if (!player.method_31549().field_7477) stack.method_7934(1);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }
}
