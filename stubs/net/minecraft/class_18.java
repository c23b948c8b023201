// Stand-in for Minecraft's PersistentState: data saved with a world (every loaded state is saved).
package net.minecraft;

public abstract class class_18 {
    /**
     * Does nothing; Minecraft sets a dirty flag, saving only marked states.
     */
    public void method_80() { }
}
