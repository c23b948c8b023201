/*
 * Common entry point: onInitialize touches each registry holder in a fixed sequence, then sets up
 * shared networking, then logs one line.
 */
package net.cyvedex.courier;

import net.fabricmc.api.ModInitializer;
import net.cyvedex.courier.block.ModBlockEntities;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.entity.ModEntities;
import net.cyvedex.courier.item.CopperCompassTicker;
import net.cyvedex.courier.item.ModItems;
import net.cyvedex.courier.network.ModNetworking;
import net.cyvedex.courier.registry.ModItemGroup;
import net.cyvedex.courier.registry.ModLootAdditions;
import net.cyvedex.courier.registry.ModScreenHandlers;
import net.cyvedex.courier.registry.ModSounds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Courier implements ModInitializer {
    /**
     * Namespace for every identifier built through Ids.id and the name of the shared logger.
     */
    public static final String MOD_ID = "courier";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The initialize methods shown here only log; calling them loads each holder class so that
        // its static fields run their registrations.
        ModComponents.initialize();
        ModEntities.initialize();
        ModBlocks.initialize();
        ModBlockEntities.initialize();
        ModScreenHandlers.initialize();
        ModItems.initialize();
        ModItemGroup.initialize();
        ModSounds.initialize();
        CopperCompassTicker.initialize();
        ModLootAdditions.initialize();
        ModNetworking.registerCommon();
        LOGGER.info("Courier initializing");
    }
}
