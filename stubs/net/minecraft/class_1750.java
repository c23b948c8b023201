// Stand-in for Minecraft's ItemPlacementContext: the block goes beside the side that was hit.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.hit);
    }

    /**
     * Minecraft uses the hit block itself when it can be replaced.
     */
    @Override
    public class_2338 method_8037() { return hit.pos().offset(hit.side()); }
}
