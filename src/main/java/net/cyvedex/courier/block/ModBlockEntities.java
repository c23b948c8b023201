/*
 * Registers the mailbox block entity type under courier:mailbox, tying MailboxBlockEntity's
 * constructor to ModBlocks.MAILBOX. The registration runs in the static field initializer;
 * initialize only logs, and calling it is what loads the class.
 */
package net.cyvedex.courier.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;

public final class ModBlockEntities {
    private ModBlockEntities() {}

    public static final class_2591<MailboxBlockEntity> MAILBOX = class_2378.method_10230(
            class_7923.field_41181,
            Ids.id("mailbox"),
            FabricBlockEntityTypeBuilder.create(MailboxBlockEntity::new, ModBlocks.MAILBOX).build());

    public static void initialize() {
        Courier.LOGGER.info("Registering block entities for {}", Courier.MOD_ID);
    }
}
