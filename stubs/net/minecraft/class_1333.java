// Stand-in for Minecraft's LookControl: turns nothing here.
package net.minecraft;

public class class_1333 {
    public class_1333(class_1308 mob) { }
    /**
     * Minecraft's LookControl keeps this target and turns toward it each tick.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { }
}
