// Stand-in for Minecraft's HandledScreen: a screen over a screen handler; closing it closes the handler on the server.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800, field_25270;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_25270 = field_2779 - 94;
    }

    public T getScreenHandler() { return field_2797; }
    public int getBackgroundHeight() { return field_2779; }
    public int getPlayerInventoryTitleY() { return field_25270; }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // Draws only the background; Minecraft also draws slots, items and labels.
        method_2389(context, deltaTicks, mouseX, mouseY);
    }

    @Override
    public void method_25419() { client.serverPlayer.closeHandledScreen(); }
}
