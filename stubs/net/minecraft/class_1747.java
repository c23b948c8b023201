// Stand-in for Minecraft's BlockItem: places its block, then calls onPlaced.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        class_2248.ITEMS.put(block, this);
    }

    public class_2248 getBlock() { return block; }

    @Override
    public String getTranslationKey() { return block.getTranslationKey(); }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_1937 world = placement.method_8045();
        class_2338 pos = placement.method_8037();
        // Only air is replaced here; Minecraft also places into replaceable blocks and checks that
        // the placement state can stand there.
        if (!world.method_8320(pos).method_27852(class_2246.field_10124)) return class_1269.field_5811;
        class_2680 state = block.method_9605(placement);
        world.method_8501(pos, state);
        class_1799 stack = placement.method_8041();
        block.method_9567(world, pos, state, placement.method_8036(), stack);
        if (!placement.method_8036().method_31549().field_7477) stack.method_7934(1);
        return class_1269.field_5812;
    }
}
