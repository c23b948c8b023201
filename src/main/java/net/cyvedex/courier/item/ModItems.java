/*
 * Creates and registers every item of the mod as static constants, each built by one shared helper
 * that derives a registry key from a short name, hands keyed settings to the item's constructor
 * and stores the result in the game's item registry. The package and copper compass are limited to
 * one per stack.
 */
package net.cyvedex.courier.item;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;
import net.cyvedex.courier.entity.ModEntities;

/** Registers the mod's items. */
public final class ModItems {

    public static final class_1792 SCRIPT = register("script", ScriptItem::new,
            new class_1792.class_1793());
    public static final class_1792 WRAPPED_SCRIPT = register("wrapped_script", WrappedScriptItem::new,
            new class_1792.class_1793());
    public static final class_1792 PACKAGE = register("package", PackageItem::new,
            new class_1792.class_1793().method_7889(1));
    public static final class_1792 COPPER_COMPASS = register("copper_compass", CopperCompassItem::new,
            new class_1792.class_1793().method_7889(1));
    public static final class_1792 PIGEON_SPAWN_EGG = register("pigeon_spawn_egg", class_1826::new,
            new class_1792.class_1793().method_72499(ModEntities.PIGEON));

    /**
     * Puts the key on the settings before the factory runs, so the item is built with its own
     * identity, then registers it under that same key and returns the registered item.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, ? extends class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, Ids.id(name));
        class_1792 item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    /**
     * Only logs, but calling it loads the class, which runs all the static registrations above.
     */
    public static void initialize() {
        Courier.LOGGER.info("Registering items for {}", Courier.MOD_ID);
    }

    private ModItems() {}
}
