/*
 * Registers the mailbox screen handler type under the id mailbox, built from
 * MailboxScreenHandler's constructor and class_7701.field_40182.
 */
package net.cyvedex.courier.registry;

import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;
import net.cyvedex.courier.screen.MailboxScreenHandler;

public final class ModScreenHandlers {
    /** The client builds its side of the mailbox handler through this type. */
    public static final class_3917<MailboxScreenHandler> MAILBOX = class_2378.method_10230(class_7923.field_41187,
            Ids.id("mailbox"), new class_3917<>(MailboxScreenHandler::new, class_7701.field_40182));

    /**
     * Calling this forces class initialization, so MAILBOX gets registered; the method body itself
     * only logs.
     */
    public static void initialize() {
        Courier.LOGGER.info("Registering screen handlers for {}", Courier.MOD_ID);
    }

    private ModScreenHandlers() {}
}
