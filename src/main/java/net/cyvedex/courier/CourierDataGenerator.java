/*
 * Data generation entry point whose hook leaves the generator untouched, so the mod adds no
 * generated output.
 */
package net.cyvedex.courier;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class CourierDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        // No data providers are registered.
    }
}
