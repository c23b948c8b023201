// Stand-in for Minecraft's ClientWorld: a client's copy of a world.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key) { super(key, null); }

    @Override
    public boolean method_8608() { return true; }
}
