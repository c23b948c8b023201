// Stand-in for Minecraft's Blocks: only air, what an empty position holds.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_2246 {
    public static final class_2248 field_10124 = class_2378.method_39197(class_7923.field_41175,
            class_5321.method_29179(class_7924.field_41254, class_2960.parse("air")),
            new Air(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.parse("air")))));

    private static final class Air extends class_2248 {
        Air(class_4970.class_2251 settings) { super(settings); }

        @Override
        protected MapCodec<Air> method_53969() { return method_54094(Air::new); }
    }
}
