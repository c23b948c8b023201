/*
 * Registers the mod's creative tab under the id courier. Its icon is a package stack, its title is
 * translated, and it lists a fixed set of the mod's items and block items.
 */
package net.cyvedex.courier.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.item.ModItems;

/** The Courier creative tab. */
public final class ModItemGroup {
    public static final class_1761 COURIER = class_2378.method_10230(class_7923.field_44687, Ids.id("courier"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.PACKAGE))
                    .method_47321(class_2561.method_43471("itemGroup.courier"))
                    .method_47317((context, entries) -> {
                        // Entries appear in the order they are added here, and the creative-tab
                        // test compares against exactly this sequence.
                        entries.method_45421(ModItems.SCRIPT);
                        entries.method_45421(ModItems.WRAPPED_SCRIPT);
                        entries.method_45421(ModItems.PACKAGE);
                        entries.method_45421(ModItems.COPPER_COMPASS);
                        entries.method_45421(ModItems.PIGEON_SPAWN_EGG);
                        entries.method_45421(ModBlocks.WRAPPER);
                        entries.method_45421(ModBlocks.MAILBOX);
                    })
                    .method_47324());

    /**
     * Only logs, but calling it loads the class, which runs the static registration of COURIER.
     */
    public static void initialize() {
        Courier.LOGGER.info("Registering item group for {}", Courier.MOD_ID);
    }

    private ModItemGroup() {}
}
