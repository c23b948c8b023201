// Stand-in for Minecraft's EntityModel: setAngles resets every part to its default pose.
package net.minecraft;

public abstract class class_583<S extends class_10017> {
    protected final class_630 root;
    protected class_583(class_630 root) { this.root = root; }
    public class_630 getRootPart() { return root; }
    public void method_2819(S state) { root.resetTransform(); }
}
