// Stand-in for Fabric Loader, and the program's start: loads the mod through fabric.mod.json (main,
// then client entrypoints, once per JVM), starts a server with one joined player and prints what
// the mod registered.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1317;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static JsonObject mod;

    /** Reads fabric.mod.json and runs its main, then its client entrypoints; once per JVM. */
    public static synchronized JsonObject load() throws Exception {
        if (mod != null) return mod;
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("No fabric.mod.json on the classpath");
            mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
        JsonArray client = entrypoints.getAsJsonArray("client");
        if (client != null) for (var name : client) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        return mod;
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        String id = load().get("id").getAsString();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.joinPlayer("Player");
        server.tick();
        System.out.println("Loaded " + id + "; server running, tick " + server.method_3780() + ", player "
                + player.method_7334().name() + " joined");
        for (Map.Entry<String, class_2378<?>> registry : Map.<String, class_2378<?>>of("item", class_7923.field_41178,
                "block", class_7923.field_41175, "block_entity_type", class_7923.field_41181, "entity_type", class_7923.field_41177,
                "data_component_type", class_7923.field_49658, "sound_event", class_7923.field_41172, "menu", class_7923.field_41187,
                "item_group", class_7923.field_44687).entrySet().stream().sorted(Map.Entry.comparingByKey()).toList()) {
            System.out.println(registry.getKey() + ": " + registry.getValue().entries().keySet().stream()
                    .filter(key -> key.namespace().equals(id)).map(class_2960::toString).toList());
        }
        class_7923.field_44687.entries().forEach((groupId, group) -> {
            group.method_47306(new class_1761.class_8128());
            System.out.println("item group " + groupId + " \"" + group.method_7737().getString() + "\": "
                    + group.method_47313().stream().map(stack -> stack.method_7964().getString()).toList());
        });
        System.out.println("payloads S2C: " + PayloadTypeRegistry.playS2C().codecs().keySet());
        System.out.println("payloads C2S: " + PayloadTypeRegistry.playC2S().codecs().keySet());
        class_7923.field_41177.entries().forEach((typeId, type) -> {
            if (!typeId.namespace().equals(id)) return;
            System.out.println("entity " + typeId + ": max health " + FabricDefaultAttributeRegistry.get(type).getValue(class_5134.field_23716)
                    + ", spawns " + class_1317.RESTRICTIONS.get(type).location() + " at " + class_1317.RESTRICTIONS.get(type).heightmap());
        });
        for (BiomeModifications.Spawn spawn : BiomeModifications.SPAWNS) {
            System.out.println("biome spawn " + class_7923.field_41177.getId(spawn.type()) + " in "
                    + class_1972.ALL.stream().filter(b -> spawn.selector().test(new BiomeSelectionContext(b))).map(b -> b.getValue().toString()).toList()
                    + ": " + spawn.group() + ", weight " + spawn.weight() + ", groups of " + spawn.minGroupSize() + "-" + spawn.maxGroupSize());
        }
        System.out.println("loot " + class_39.field_16751.getValue() + ": "
                + LootTableEvents.load(class_39.field_16751, LootTableSource.VANILLA).pools());
        System.out.println("client screens: " + class_3929.PROVIDERS.keySet().stream().map(type -> class_7923.field_41187.getId(type).toString()).toList());
        System.out.println("client render layers: " + BlockRenderLayerMap.LAYERS);
        System.out.println("client model layers: " + EntityModelLayerRegistry.LAYERS.keySet());
        System.out.println("client entity renderers: " + EntityRendererRegistry.RENDERERS.keySet().stream()
                .map(type -> class_7923.field_41177.getId(type).toString()).toList());
    }
}
