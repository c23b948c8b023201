// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    /**
     * Exact cosine; Minecraft reads a lookup table.
     */
    public static float method_15362(float value) { return (float) Math.cos(value); }

    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
