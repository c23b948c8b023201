// Stand-in for Minecraft's SitGoal: holds the sitting pose while the tameable is told to sit.
package net.minecraft;

public class class_1386 extends class_1352 {
    private final class_1321 tameable;
    public class_1386(class_1321 tameable) { this.tameable = tameable; }

    @Override
    public boolean method_6264() { return tameable.method_6181() && tameable.method_24345(); }

    @Override
    public void method_6269() { tameable.setInSittingPose(true); }

    @Override
    public void method_6270() { tameable.setInSittingPose(false); }
}
