// Stand-in for Minecraft's TextFieldWidget: its text, cut to its maximum length.
package net.minecraft;

public class class_342 implements class_4068 {
    private String text = "";
    private int maxLength = 32;
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) { }
    public void method_1852(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public String method_1882() { return text; }

    /**
     * Draws nothing, unlike Minecraft's TextFieldWidget.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) { }
}
