/*
 * Tests for the mailbox block and the registries around it. A box placed by a player binds that
 * owner in MailboxRegistry. Inserted mail sets HAS_MAIL, opening plays a sound and shows
 * MailboxScreen, quick-moving the mail out clears the flag, and closing resets OPEN. Further tests
 * cover client particles, drops on breaking, save and reload, the registry's bind and unbind
 * rules, the creative tab's contents and the cartographer loot addition.
 */
package net.cyvedex.courier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_39;
import net.minecraft.class_4208;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import net.cyvedex.courier.block.MailboxBlock;
import net.cyvedex.courier.block.MailboxBlockEntity;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.item.ModItems;
import net.cyvedex.courier.registry.MailboxRegistry;
import net.cyvedex.courier.registry.ModItemGroup;
import net.cyvedex.courier.registry.ModSounds;
import net.cyvedex.courier.screen.MailboxScreen;

import org.junit.jupiter.api.Test;

class MailboxTest extends CourierTestBase {
    static final class_2338 GROUND = new class_2338(0, 63, 0);
    /**
     * Placing against the top of GROUND puts the mailbox one block up, at BOX.
     */
    static final class_2338 BOX = new class_2338(0, 64, 0);

    MailboxBlockEntity place(class_3222 owner) {
        hold(owner, ModBlocks.MAILBOX.method_8389());
        use(owner, GROUND);
        return (MailboxBlockEntity) world.method_8321(BOX);
    }

    boolean state(class_1937 world, net.minecraft.class_2746 property) {
        return world.method_8320(BOX).method_11654(property);
    }

    @Test
    void mailboxOpensTakesMailOutAndCloses() {
        class_3222 alice = join("Alice");
        MailboxBlockEntity box = place(alice);
        assertEquals("Alice", box.getOwner());
        // The lookup uses capitals to show that names ignore case. The stored position pairs
        // dimension field_25179 with BOX.
        assertEquals(class_4208.method_19443(class_1937.field_25179, BOX), MailboxRegistry.get(server).find("ALICE"));
        box.insertMail(new class_1799(ModItems.WRAPPED_SCRIPT));
        assertTrue(state(world, MailboxBlock.HAS_MAIL));
        assertTrue(use(alice, BOX).isAccepted());
        assertSame(ModSounds.MAILBOX_OPEN, world.sounds.get(world.sounds.size() - 1).sound());
        MailboxScreen screen = assertInstanceOf(MailboxScreen.class, alice.client.currentScreen);
        // 133 and 39 come from MailboxScreen's constructor; 41 is the handler's slot count, with
        // the mail slot at index 0.
        assertEquals(List.of(133, 39, 41), List.of(screen.getBackgroundHeight(), screen.getPlayerInventoryTitleY(), screen.getScreenHandler().field_7761.size()));
        assertTrue(state(world, MailboxBlock.OPEN));
        class_1703 handler = alice.currentScreenHandler;
        // The mail slot refuses a package placed by hand.
        assertFalse(handler.field_7761.get(0).method_7680(new class_1799(ModItems.PACKAGE)));
        assertTrue(handler.method_7601(alice, 5).method_7960());
        // Quick-moving slot 0 sends the wrapped script into the player's inventory at index 8, and
        // the now-empty box drops HAS_MAIL.
        handler.method_7601(alice, 0);
        assertTrue(alice.method_31548().method_5438(8).method_31574(ModItems.WRAPPED_SCRIPT));
        assertFalse(state(world, MailboxBlock.HAS_MAIL));
        // Closing clears OPEN, plays MAILBOX_CLOSE and leaves no screen open.
        screen.method_25419();
        assertFalse(state(world, MailboxBlock.OPEN));
        assertSame(ModSounds.MAILBOX_CLOSE, world.sounds.get(world.sounds.size() - 1).sound());
        assertNull(alice.client.currentScreen);
    }

    @Test
    void waitingMailPuffsParticlesOnTheClient() {
        class_3222 alice = join("Alice");
        // Runs method_9496 against Alice's client world: a box in its default state gives no
        // particles, and one with HAS_MAIL set gives three.
        alice.client.world.method_8501(BOX, ModBlocks.MAILBOX.method_9564());
        ModBlocks.MAILBOX.method_9496(alice.client.world.method_8320(BOX), alice.client.world, BOX, world.method_8409());
        assertTrue(alice.client.world.particles.isEmpty());
        alice.client.world.method_8501(BOX, ModBlocks.MAILBOX.method_9564().method_11657(MailboxBlock.HAS_MAIL, true));
        ModBlocks.MAILBOX.method_9496(alice.client.world.method_8320(BOX), alice.client.world, BOX, world.method_8409());
        assertEquals(3, alice.client.world.particles.size());
    }

    @Test
    void breakingDropsMailAndUnbinds() {
        MailboxBlockEntity box = place(join("Alice"));
        box.insertMail(new class_1799(ModItems.PACKAGE));
        // Breaking must both drop the stored package as an item entity and remove Alice's binding.
        world.breakBlock(BOX);
        assertTrue(world.entities.stream().anyMatch(e -> e instanceof class_1542 item && item.getStack().method_31574(ModItems.PACKAGE)));
        assertNull(MailboxRegistry.get(server).find("Alice"));
    }

    @Test
    void mailboxAndBindingsSurviveSaveAndLoad() {
        MailboxBlockEntity box = place(join("Alice"));
        box.insertMail(new class_1799(ModItems.WRAPPED_SCRIPT));
        // The server's saved maps feed a second server. The block entity is saved and loaded by
        // hand into the same block state placed there.
        Map<String, Map<String, Object>> save = server.save();
        var saved = box.save().toReadView();
        MinecraftServer restarted = new MinecraftServer(save);
        class_1937 overworld = restarted.method_3847(class_1937.field_25179);
        overworld.method_8501(BOX, world.method_8320(BOX));
        MailboxBlockEntity loaded = (MailboxBlockEntity) overworld.method_8321(BOX);
        loaded.load(saved);
        assertEquals("Alice", loaded.getOwner());
        assertTrue(loaded.method_5438(0).method_31574(ModItems.WRAPPED_SCRIPT));
        // The binding survives the restart and is found by the lowercase name.
        assertEquals(BOX, MailboxRegistry.get(restarted).find("alice").comp_2208());
    }

    @Test
    void registryBindsLatestBoxAndUnbindsOnlyThatBox() {
        MailboxRegistry registry = MailboxRegistry.get(server);
        class_2338 other = new class_2338(5, 64, 5);
        // Trace: Alice is bound to BOX, then "alice" rebinds the same key to other, then Bob is
        // bound to BOX. Unbinding BOX removes only Bob, since Alice now points elsewhere.
        registry.bind("Alice", world, BOX);
        registry.bind("alice", world, other);
        registry.bind("Bob", world, BOX);
        registry.unbind(world, BOX);
        assertEquals(other, registry.find("Alice").comp_2208());
        assertNull(registry.find("Bob"));
        // Same position in another dimension gives no match, so Alice stays bound until other is
        // unbound in this world.
        registry.unbind(server.method_3847(class_1937.field_25180), other);
        assertEquals(other, registry.find("Alice").comp_2208());
        registry.unbind(world, other);
        assertNull(registry.find("Alice"));
    }

    @Test
    void creativeTabListsTheSevenItems() {
        // Builds the tab's entries before reading them. The expected list follows the order in
        // ModItemGroup, with block items last.
        ModItemGroup.COURIER.method_47306(new class_1761.class_8128());
        assertEquals(List.of(ModItems.SCRIPT, ModItems.WRAPPED_SCRIPT, ModItems.PACKAGE, ModItems.COPPER_COMPASS, ModItems.PIGEON_SPAWN_EGG,
                ModBlocks.WRAPPER.method_8389(), ModBlocks.MAILBOX.method_8389()),
                ModItemGroup.COURIER.method_47313().stream().map(class_1799::method_7909).toList());
        // shown also asserts that itemGroup.courier is in the language table.
        assertEquals("Courier", shown(ModItemGroup.COURIER.method_7737()));
    }

    @Test
    void cartographerChestGainsTheCompassOnly() {
        // Only the built-in cartographer table gains a pool, and that pool holds just the compass.
        // The same key from a data pack, and a built-in weaponsmith table, get no pools.
        class_52 cartographer = LootTableEvents.load(class_39.field_16751, LootTableSource.VANILLA);
        assertEquals(List.of(ModItems.COPPER_COMPASS), cartographer.pools().get(0).entries().stream().map(e -> e.item()).toList());
        assertTrue(LootTableEvents.load(class_39.field_16751, LootTableSource.DATA_PACK).pools().isEmpty());
        class_5321<class_52> other = class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.parse("chests/village/village_weaponsmith"));
        assertTrue(LootTableEvents.load(other, LootTableSource.VANILLA).pools().isEmpty());
    }
}
