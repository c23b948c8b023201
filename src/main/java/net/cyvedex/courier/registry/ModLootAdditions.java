package net.cyvedex.courier.registry;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_39;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.cyvedex.courier.item.ModItems;

/** Copper compasses turn up in village cartographer chests. */
public final class ModLootAdditions {
    public static void initialize() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Data packs that replace the table keep their own contents.
            if (source.isBuiltin() && class_39.field_16751.equals(key)) {
                // Adds a separate pool holding only the compass, so the table's existing pools
                // roll as before.
                tableBuilder.method_336(class_55.method_347().method_351(class_77.method_411(ModItems.COPPER_COMPASS)));
            }
        });
    }

    private ModLootAdditions() {}
}
