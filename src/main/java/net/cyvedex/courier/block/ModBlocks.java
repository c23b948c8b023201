/*
 * Builds and registers the wrapper and mailbox blocks, each with a block item, when the class
 * loads. register first creates a registry key and puts it on the settings before the factory
 * runs, then registers the item and finally the block under the same courier path.
 */
package net.cyvedex.courier.block;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;

public final class ModBlocks {
    private ModBlocks() {}

    public static final class_2248 WRAPPER = register(
            "wrapper",
            WrapperBlock::new,
            class_4970.class_2251.method_9637().method_9629(2.0f, 3.0f).method_9626(class_2498.field_11547).method_50013(),
            true);

    /** The owner-bound mailbox. */
    public static final class_2248 MAILBOX = register(
            "mailbox",
            MailboxBlock::new,
            class_4970.class_2251.method_9637().method_9629(1.5f, 3.0f).method_9626(class_2498.field_11533).method_22488(),
            true);

    private static class_2248 register(String path, Function<class_4970.class_2251, ? extends class_2248> factory,
                                  class_4970.class_2251 settings, boolean registerItem) {
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, Ids.id(path));
        // The settings carry the block key into the constructor, so the key must exist before the
        // factory is applied.
        class_2248 block = factory.apply(settings.method_63500(blockKey));

        if (registerItem) {
            class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, Ids.id(path));
            // The item uses its own item key with the same path, so the block and its item share
            // the id courier:<path>.
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
            class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
        }

        // The static fields hold the exact instance that was put into the registry.
        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    public static void initialize() {
        Courier.LOGGER.info("Registering blocks for {}", Courier.MOD_ID);
    }
}
