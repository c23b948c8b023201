/*
 * Shared setup and helpers for the mod's tests. Before each test it starts a new MinecraftServer
 * and takes its world under field_25179. Helpers join players, put items in hand, click blocks,
 * spawn pigeons and advance ticks. shown and lastMessage resolve text while asserting that each
 * translation key exists, so a missing language entry fails any test that displays it.
 */
package net.cyvedex.courier;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;
import net.cyvedex.courier.entity.ModEntities;
import net.cyvedex.courier.entity.PigeonEntity;

import org.junit.jupiter.api.BeforeEach;

/** Loads the mod through fabric.mod.json once, and gives each test a fresh server. */
abstract class CourierTestBase {
    protected MinecraftServer server;
    protected class_3218 world;

    @BeforeEach
    void startServer() throws Exception {
        Launcher.load();
        server = new MinecraftServer();
        world = server.method_3847(net.minecraft.class_1937.field_25179);
    }

    protected class_3222 join(String name) {
        return server.joinPlayer(name);
    }

    /**
     * Replaces whatever is in the main hand and returns that same stack, so a test can watch
     * components appear on it.
     */
    protected static class_1799 hold(class_1657 player, class_1792 item) {
        class_1799 stack = new class_1799(item);
        player.setStackInHand(class_1268.field_5808, stack);
        return stack;
    }

    /**
     * Clicks the block at pos from face field_11036 with the main hand.
     */
    protected static class_1269 use(class_1657 player, class_2338 pos) {
        return player.useOnBlock(class_1268.field_5808, pos, class_2350.field_11036);
    }

    /** The text resolved, after checking that every translation key in it is in the language file. */
    protected static String shown(class_2561 text) {
        // Only keyed mutable texts are checked. Arguments that are texts are checked recursively;
        // literal and non-text arguments pass unchecked.
        if (text instanceof class_5250 mutable && mutable.getKey() != null) {
            assertTrue(class_2561.Language.table().containsKey(mutable.getKey()), "missing translation " + mutable.getKey());
            for (Object arg : mutable.getArgs()) if (arg instanceof class_2561 t) shown(t);
        }
        return text.getString();
    }

    protected static String lastMessage(class_1657 player) {
        // Reads the newest message; for a player with no messages, get(-1) throws.
        return shown(player.messages.get(player.messages.size() - 1).text());
    }

    protected PigeonEntity pigeon(class_1657 owner, double x, double z) {
        PigeonEntity pigeon = ModEntities.PIGEON.create(world);
        pigeon.method_5808(x, 64, z, 0, 0);
        world.spawnEntity(pigeon);
        // A null owner skips method_6173 and method_6174, leaving the pigeon as spawned.
        if (owner != null) {
            pigeon.method_6173(true, true);
            pigeon.method_6174(owner);
        }
        return pigeon;
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
