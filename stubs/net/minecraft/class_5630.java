// Stand-in for Minecraft's StackReference: a place that holds one stack, such as the cursor.
package net.minecraft;

public interface class_5630 {
    class_1799 get();
    boolean method_32332(class_1799 stack);
}
