// Stand-in for Minecraft's EditBoxWidget: its text, cut to its maximum length.
package net.minecraft;

public class class_7529 implements class_4068 {
    private String text = "";
    private int maxLength = Integer.MAX_VALUE;
    private class_7529() { }
    public void method_44400(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }
    public void method_44402(int maxLength) { this.maxLength = maxLength; }
    public String method_44405() { return text; }

    /**
     * Draws nothing, unlike Minecraft.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) { }

    /**
     * The builder ignores position and placeholder.
     */
    public static class class_11383 {
        public class_11383 method_71508(int x) { return this; }
        public class_11383 method_71512(int y) { return this; }
        public class_11383 method_71510(class_2561 placeholder) { return this; }

        public class_7529 method_71509(class_327 textRenderer, int width, int height, class_2561 message) {
            return new class_7529();
        }
    }
}
