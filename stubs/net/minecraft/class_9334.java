// Stand-in for Minecraft's DataComponentTypes: only custom model data, which is not saved here.
package net.minecraft;

public final class class_9334 {
    /**
     * No packet codec either, unlike Minecraft's type.
     */
    public static final class_9331<class_9280> field_49637 = class_2378.method_10230(class_7923.field_49658,
            class_2960.parse("custom_model_data"), class_9331.<class_9280>method_57873().method_57880());
}
