/*
 * Client-side screen for MailboxScreenHandler that sets a shorter background and paints a single
 * texture behind the slots.
 */
package net.cyvedex.courier.screen;

import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/** The mailbox GUI: its slots lie as the hopper's, so it draws the vanilla hopper texture. */
public class MailboxScreen extends class_465<MailboxScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/hopper.png");

    public MailboxScreen(MailboxScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2779 = 133;
        // Derived from the height so it follows any change to it: 133 − 94 = 39, the value the
        // mailbox test reads back.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
        // Draws a field_2792 by field_2779 region from the texture's top-left corner (u and v are
        // 0) at the screen's origin, with the file's size given as 256 by 256.
        context.method_25302(class_10799.field_56883, TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F,
                this.field_2792, this.field_2779, this.field_2792, this.field_2779, 256, 256);
    }
}
