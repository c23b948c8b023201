// Stand-in for Minecraft's PersistentState: data saved with a world.
package net.minecraft;

public abstract class class_18 {
    private boolean dirty;
    public void method_80() { dirty = true; }
    public boolean isDirty() { return dirty; }
    void markClean() { dirty = false; }
}
