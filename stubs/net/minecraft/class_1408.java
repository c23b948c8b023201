// Stand-in for Minecraft's EntityNavigation: only records where it was told to go.
package net.minecraft;

public class class_1408 {
    public class_243 target;
    public class_1408(class_1308 mob, class_1937 world) { }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        target = new class_243(x, y, z);
        // Always true here; Minecraft's returns false when no path is found.
        return true;
    }

    public void method_6340() { target = null; }
    public void method_6354(boolean canSwim) { }
}
