// Stand-in for Minecraft's Screen: title, size, children; render draws the background, then the children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068 {
    protected final class_2561 field_22785;
    protected int field_22789, field_22790;
    protected class_327 field_22793;
    protected class_310 client;
    public final List<class_4068> children = new ArrayList<>();
    protected class_437(class_2561 title) { this.field_22785 = title; }

    public void init(class_310 client, int width, int height) {
        this.client = client;
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = client.textRenderer;
        children.clear();
        method_25426();
    }

    protected void method_25426() { }

    protected <T extends class_4068> T method_37063(T child) {
        children.add(child);
        if (child instanceof class_4185 button) button.screen = this;
        return child;
    }

    public void method_25419() { client.method_1507(null); }
    /**
     * Draws no background here, unlike Minecraft.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) { }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        method_25420(context, mouseX, mouseY, deltaTicks);
        for (class_4068 child : children) child.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    public boolean method_25421() { return true; }
}
