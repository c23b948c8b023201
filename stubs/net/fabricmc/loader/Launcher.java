// Stand-in for Fabric Loader, and the program's start: loads the mod through fabric.mod.json (main, then client entrypoints, once per JVM), starts a server with one joined player and prints what the mod registered.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_39;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static JsonObject mod;

    public static synchronized JsonObject load() throws Exception {
        if (mod != null) return mod;
        try (Reader in = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Runs both main and client entrypoints in one process; Fabric Loader runs client
        // entrypoints only on the physical client.
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        return mod;
    }

    private static Object create(String className) throws Exception {
        // Only plain class names with a no-argument constructor work here; Fabric Loader also
        // accepts field and method references and adapter objects.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static List<String> ids(class_2378<?> registry, String namespace) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals(namespace)).map(Object::toString).toList();
    }

    public static void main(String[] args) throws Exception {
        String id = load().get("id").getAsString();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = server.joinPlayer("Player");
        server.tick();
        System.out.println("Loaded " + id + "; server at tick " + server.method_3780() + ", " + player.method_7334().name() + " joined");
        new TreeMap<>(Map.of("item", class_7923.field_41178, "block", class_7923.field_41175, "block_entity_type", class_7923.field_41181,
                "entity_type", class_7923.field_41177, "data_component_type", class_7923.field_49658, "sound_event", class_7923.field_41172,
                "menu", class_7923.field_41187, "item_group", class_7923.field_44687)).forEach((name, registry) -> System.out.println(name + ": " + ids(registry, id)));
        class_7923.field_44687.entries().forEach((groupId, group) -> {
            group.method_47306(new class_1761.class_8128());
            System.out.println("item group " + groupId + " \"" + group.method_7737().getString() + "\", icon " + group.getIcon() + ": "
                    + group.method_47313().stream().map(stack -> stack.method_7964().getString()).toList());
        });
        System.out.println("payloads S2C " + PayloadTypeRegistry.playS2C().codecs().keySet() + ", C2S " + PayloadTypeRegistry.playC2S().codecs().keySet());
        class_1317.RESTRICTIONS.forEach((type, rule) -> System.out.println("entity " + type.key.getValue() + ": max health "
                + FabricDefaultAttributeRegistry.get(type).getValue(class_5134.field_23716) + ", spawns " + rule.location() + " at " + rule.heightmap()));
        BiomeModifications.SPAWNS.forEach(spawn -> System.out.println("spawn " + spawn.type().key.getValue() + " in "
                + class_1972.ALL.stream().filter(b -> spawn.selector().test(new BiomeSelectionContext(b))).map(b -> b.getValue().toString()).toList()
                + ": " + spawn.group() + ", weight " + spawn.weight() + ", groups of " + spawn.minGroupSize() + "-" + spawn.maxGroupSize()));
        System.out.println("loot " + class_39.field_16751.getValue() + ": " + LootTableEvents.load(class_39.field_16751, LootTableSource.VANILLA).pools());
        System.out.println("client: screens for " + class_3929.PROVIDERS.keySet().stream().map(class_7923.field_41187::getId).toList()
                + ", render layers " + BlockRenderLayerMap.LAYERS + ", model layers " + EntityModelLayerRegistry.LAYERS.keySet()
                + ", entity renderers for " + EntityRendererRegistry.RENDERERS.keySet().stream().map(type -> type.key.getValue()).toList());
    }
}
