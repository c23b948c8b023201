// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public final class class_1269 {
    public static final class_1269 field_5811 = new class_1269(false);
    public static final class_1269 field_5812 = new class_1269(true);
    private final boolean accepted;
    private class_1269(boolean accepted) { this.accepted = accepted; }
    public boolean isAccepted() { return accepted; }

    @Override
    public String toString() { return accepted ? "SUCCESS" : "PASS"; }
}
