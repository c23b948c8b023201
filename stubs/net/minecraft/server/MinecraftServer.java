// Stand-in for Minecraft's MinecraftServer: an overworld and a nether, joined players, a tick counter and saved persistent states; a new server can start from a save.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2989;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final class_2989 advancementLoader = new class_2989();
    private int ticks;
    public MinecraftServer() { this(Map.of()); }

    public MinecraftServer(Map<String, Map<String, Object>> save) {
        // Only these two worlds exist here; a real server also creates the End.
        for (class_5321<class_1937> key : new class_5321[]{class_1937.field_25179, class_1937.field_25180}) {
            worlds.put(key, new class_3218(this, key, save.getOrDefault(key.getValue().toString(), Map.of())));
        }
    }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3324 method_3760() { return playerManager; }
    public class_2989 method_3851() { return advancementLoader; }
    public int method_3780() { return ticks; }

    public class_3222 joinPlayer(String name) {
        class_3218 world = method_3847(class_1937.field_25179);
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        class_3222 player = new class_3222(world, profile);
        world.spawnEntity(player);
        playerManager.method_14571().add(player);
        player.client = new class_310(player);
        return player;
    }

    public void tick() {
        ticks++;
        worlds.values().forEach(class_1937::tickEntities);
        // Only the end-of-tick event fires here; on a real server, Fabric also fires
        // START_SERVER_TICK before each tick.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public Map<String, Map<String, Object>> save() {
        Map<String, Map<String, Object>> save = new LinkedHashMap<>();
        worlds.forEach((key, world) -> save.put(key.getValue().toString(), world.method_17983().save()));
        return save;
    }
}
