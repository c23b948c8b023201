/*
 * Registers the pigeon entity type in a static field and, in initialize(), attaches its default
 * attributes, a spawn placement rule and natural spawns in two selected biomes. PIGEON is built
 * and registered when the class loads, so initialize() can refer to it.
 */
package net.cyvedex.courier.entity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1429;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9169;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;

public final class ModEntities {

    // Pigeon Entity

    public static final class_5321<class_1299<?>> PIGEON_KEY =
            class_5321.method_29179(class_7924.field_41266, Ids.id("pigeon"));

    /**
     * The builder ends with the same PIGEON_KEY used for registration, so the type and its
     * registry entry share one key. The box is 0.4 wide and 0.6 tall, and the tracking range is 8.
     */
    public static final class_1299<PigeonEntity> PIGEON = class_2378.method_39197(
            class_7923.field_41177,
            PIGEON_KEY,
            class_1299.class_1300.method_5903(PigeonEntity::new, class_1311.field_6294)
                    .method_17687(0.4F, 0.6F)
                    .method_27299(8)
                    .method_5905(PIGEON_KEY));

    public static void initialize() {
        // Attributes are bound to the type here, so this call must run before any pigeon is
        // created.
        FabricDefaultAttributeRegistry.register(PIGEON, PigeonEntity.createPigeonAttributes());

        class_1317.method_20637(PIGEON,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                class_1429::method_20663);

        // The spawn uses the same group as the builder's category, with weight 60 and groups of 4
        // to 6 pigeons, and only in the two biome keys listed.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9412, class_1972.field_35112),
                class_1311.field_6294,
                PIGEON,
                60,
                4, 6);

        Courier.LOGGER.info("Registering entities for {}", Courier.MOD_ID);
    }

    private ModEntities() {
    }
}
