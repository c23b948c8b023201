// Stand-in for Minecraft's LookControl: records what it was told to look at.
package net.minecraft;

public class class_1333 {
    private class_1297 target;
    public class_1333(class_1308 mob) { }
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { target = entity; }
    public class_1297 getTarget() { return target; }
}
