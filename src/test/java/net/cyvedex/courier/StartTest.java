/*
 * Checks each registration the mod makes against fixed expectations. The ids helper lists a
 * registry's courier entries in the order of its entries map, so each list comparison also fixes
 * the order of registration. After the items, blocks and entity, the test reads spawn settings,
 * data components, loot and payload registries, and last the client-side screen, render layer,
 * model layer and renderer maps.
 */
package net.cyvedex.courier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1747;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_3929;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.client.render.PigeonEntityModel;
import net.cyvedex.courier.entity.ModEntities;
import net.cyvedex.courier.registry.ModScreenHandlers;

import org.junit.jupiter.api.Test;

/** The start: the mod loads through fabric.mod.json and registers everything it sets out to. */
class StartTest extends CourierTestBase {
    /**
     * Keeps only ids in the courier namespace and turns them into strings such as courier:mailbox,
     * in the order the entries map gives them.
     */
    private static List<String> ids(class_2378<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals("courier")).map(class_2960::toString).toList();
    }

    @Test
    void modLoadsAndRegistersEverything() {
        assertEquals(List.of("courier:wrapper", "courier:mailbox", "courier:script", "courier:wrapped_script", "courier:package",
                "courier:copper_compass", "courier:pigeon_spawn_egg"), ids(class_7923.field_41178));
        // Package and copper compass must not stack, so each has a max count of 1.
        assertEquals(1, class_7923.field_41178.get(Ids.id("package")).getMaxCount());
        assertEquals(1, class_7923.field_41178.get(Ids.id("copper_compass")).getMaxCount());
        // The mailbox item must be a class_1747 that wraps the very ModBlocks.MAILBOX instance,
        // not an equal one.
        assertSame(ModBlocks.MAILBOX, ((class_1747) class_7923.field_41178.get(Ids.id("mailbox"))).getBlock());
        assertEquals(List.of("courier:wrapper", "courier:mailbox"), ids(class_7923.field_41175));
        assertEquals(List.of("courier:mailbox"), ids(class_7923.field_41181));
        assertEquals(List.of("courier:pigeon"), ids(class_7923.field_41177));
        // 5.0 is the same full value PigeonTest expects to survive a fall.
        assertEquals(5.0, FabricDefaultAttributeRegistry.get(ModEntities.PIGEON).getValue(class_5134.field_23716));
        assertTrue(class_1317.RESTRICTIONS.containsKey(ModEntities.PIGEON));
        // Only the first spawn entry is read. Of all biomes in class_1972.ALL, exactly field_9412
        // and field_35112 must pass its selector, in that order.
        BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
        assertEquals(List.of(class_1972.field_9412, class_1972.field_35112), class_1972.ALL.stream()
                .filter(biome -> spawn.selector().test(new BiomeSelectionContext(biome))).toList());
        // Weight 60, with groups of 4 to 6.
        assertEquals(List.of(class_1311.field_6294, 60, 4, 6), List.of(spawn.group(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
        assertEquals(List.of("courier:script_data", "courier:package_contents", "courier:compass_signers"), ids(class_7923.field_49658));
        assertEquals(List.of("courier:mailbox"), ids(class_7923.field_41187));
        assertEquals(5, ids(class_7923.field_41172).size());
        assertEquals(List.of("courier:courier"), ids(class_7923.field_44687));
        // After the load event, the vanilla table class_39.field_16751 must have exactly one pool.
        assertEquals(1, LootTableEvents.load(class_39.field_16751, LootTableSource.VANILLA).pools().size());
        // Order matters here: two screen-opening payloads go to the client, and two signing
        // payloads come back from it.
        assertEquals(List.of(Ids.id("open_script_screen"), Ids.id("open_package_screen")), List.copyOf(PayloadTypeRegistry.playS2C().codecs().keySet()));
        assertEquals(List.of(Ids.id("sign_script"), Ids.id("sign_package")), List.copyOf(PayloadTypeRegistry.playC2S().codecs().keySet()));
        // Client side.
        assertTrue(class_3929.PROVIDERS.containsKey(ModScreenHandlers.MAILBOX));
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.LAYERS.get(ModBlocks.MAILBOX));
        assertTrue(EntityModelLayerRegistry.LAYERS.containsKey(PigeonEntityModel.LAYER));
        assertTrue(EntityRendererRegistry.RENDERERS.containsKey(ModEntities.PIGEON));
    }
}
