/*
 * Drives the pigeon end to end through the helpers CourierTestBase supplies (join, pigeon, hold,
 * tick, use, lastMessage), with players interacting and the assertions reading chat messages,
 * inventories, entity state and render output. Each test builds its own players and pigeons, and
 * signed is the one shared way to put a ScriptData on a held stack. The criterion id HARRY comes
 * from ResourcesTest, and the health value 5.0 matches the attribute StartTest checks.
 */
package net.cyvedex.courier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.NoSuchElementException;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.cyvedex.courier.block.MailboxBlockEntity;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.client.render.PigeonEntityModel;
import net.cyvedex.courier.client.render.PigeonEntityRenderState;
import net.cyvedex.courier.client.render.PigeonEntityRenderer;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.entity.ModEntities;
import net.cyvedex.courier.entity.PigeonEntity;
import net.cyvedex.courier.item.ModItems;
import net.cyvedex.courier.registry.MailboxRegistry;

import org.junit.jupiter.api.Test;

class PigeonTest extends CourierTestBase {
    /**
     * Puts ScriptData("hi", to, "Alice") on the stack and returns the same stack, so a call can
     * wrap hold(...) and leave the signed item in the player's hand.
     */
    static class_1799 signed(class_1799 stack, String to) {
        stack.method_57379(ModComponents.SCRIPT_DATA, new ScriptData("hi", to, "Alice"));
        return stack;
    }

    @Test
    void seedsTameOneTimeInThreeAndOwnerTogglesSitting() {
        class_3222 alice = join("Alice");
        int tamed = 0;
        // Sixty fresh pigeons each get one feeding. The test expects one in three to take, about
        // 20, and the bounds of 11 to 29 leave room for chance. Each feeding must empty the held
        // stack whether it tames or not.
        for (int i = 0; i < 60; i++) {
            PigeonEntity pigeon = pigeon(null, i, 0);
            class_1799 seeds = hold(alice, class_1802.field_8317);
            alice.interact(pigeon, class_1268.field_5808);
            assertTrue(seeds.method_7960());
            if (pigeon.method_6181()) tamed++;
        }
        assertTrue(tamed > 10 && tamed < 30, "tamed " + tamed);
        // With field_7477 set on method_31549(), feeding must no longer use up the stack, which
        // still counts 1 after the loop; that is why the loop may keep feeding until method_6181
        // turns true.
        alice.method_31549().field_7477 = true;
        PigeonEntity pigeon = pigeon(null, 0, 0);
        class_1799 seeds = hold(alice, class_1802.field_8309);
        while (!pigeon.method_6181()) alice.interact(pigeon, class_1268.field_5808);
        assertEquals(1, seeds.method_7947());
        assertTrue(pigeon.method_6171(alice));
        // With an empty hand the owner's interaction toggles: first the sitting message with
        // method_24345 true, then the following message with it false.
        alice.setStackInHand(class_1268.field_5808, class_1799.field_8037);
        alice.interact(pigeon, class_1268.field_5808);
        assertTrue(pigeon.method_24345());
        assertEquals("Pigeon is sitting", lastMessage(alice));
        alice.interact(pigeon, class_1268.field_5808);
        assertFalse(pigeon.method_24345());
        assertEquals("Pigeon is following", lastMessage(alice));
        // Non-owners cannot hand it mail, and nobody can breed it.
        class_3222 eve = join("Eve");
        // Eve is refused even though the mail she holds is addressed to Alice, the owner.
        signed(hold(eve, ModItems.WRAPPED_SCRIPT), "Alice");
        eve.interact(pigeon, class_1268.field_5808);
        assertEquals("This is not your pigeon", lastMessage(eve));
        // Feeding the tamed pigeon again must leave the single item in hand, so the seeds are not
        // eaten.
        hold(alice, class_1802.field_8317);
        alice.interact(pigeon, class_1268.field_5808);
        assertFalse(pigeon.isInLove());
        assertEquals(1, alice.method_6047().method_7947());
    }

    @Test
    void pigeonTakesNoFallDamageHealsAndKeepsItsDataThroughSaveAndLoad() {
        class_3222 alice = join("Alice");
        PigeonEntity pigeon = pigeon(alice, 0, 0);
        // 5.0 is the full value StartTest checks for the pigeon's attribute, so a fall of 20 must
        // leave method_6032 unchanged.
        pigeon.fall(20);
        assertEquals(5.0F, pigeon.method_6032());
        // From 2, a hundred ticks must bring it to exactly 3.0, which is one point healed in that
        // span.
        pigeon.setHealth(2);
        tick(100);
        assertEquals(3.0F, pigeon.method_6032());
        pigeon.setVariant(3);
        pigeon.method_24346(true);
        signed(hold(alice, ModItems.WRAPPED_SCRIPT), "Nobody");
        alice.method_31548().method_5447(1, new class_1799(ModItems.WRAPPED_SCRIPT));
        alice.interact(pigeon, class_1268.field_5808);
        // A fresh entity is loaded from the first one's saved data, and it must keep variant 3,
        // the carried script and method_6171 for alice.
        PigeonEntity loaded = ModEntities.PIGEON.create(world);
        loaded.load(pigeon.save().toReadView());
        assertEquals(3, loaded.getVariant());
        assertTrue(loaded.isCarryingScript() && loaded.method_6171(alice));
        // The loaded pigeon still delivers to the saved target once it is online.
        loaded.method_5808(0, 64, 0, 0, 0);
        world.spawnEntity(loaded);
        // Removing the original leaves loaded as the only pigeon, so the count of 2 after the
        // spawn egg means exactly one new pigeon came from the egg.
        pigeon.remove();
        class_3222 nobody = join("Nobody");
        // Nobody joins only after the load, at 50,64,50, and ten ticks must bring the loaded
        // pigeon close to that player.
        nobody.method_5808(50, 64, 50, 0, 0);
        tick(10);
        assertTrue(loaded.method_5858(nobody) < 9);
        // A spawn egg used on a block spawns a pigeon on it.
        hold(alice, ModItems.PIGEON_SPAWN_EGG);
        use(alice, new class_2338(7, 63, 7));
        assertEquals(2, world.method_18198(ModEntities.PIGEON, p -> true).size());
    }

    @Test
    void pigeonDeliversToTheOnlineRecipientAndReturns() {
        class_3222 alice = join("Alice"), bob = join("Bob");
        bob.method_5808(100, 64, 100, 0, 0);
        PigeonEntity pigeon = pigeon(alice, 1, 1);
        // With an odd id, the host's full goal passes fall on odd ages only.
        if (pigeon.getId() % 2 == 0) {
            pigeon.remove();
            pigeon = pigeon(alice, 1, 1);
        }
        // The address is the lowercase "bob", and the pigeon must still end up near the player
        // named Bob.
        signed(hold(alice, ModItems.WRAPPED_SCRIPT), "bob");
        alice.interact(pigeon, class_1268.field_5808);
        assertTrue(pigeon.isCarryingScript() && alice.method_6047().method_7960());
        // No tick runs between the hand-over and this check, so the pigeon must reach Bob during
        // the interact call itself.
        assertTrue(pigeon.method_5858(bob) < 9);
        // Bob walks more than 32 blocks off, and the pigeon catches up with him.
        bob.method_5808(150, 64, 100, 0, 0);
        // Moving from x 100 to x 150 is a 50-block move, and ten ticks must be enough for the
        // pigeon to follow.
        tick(10);
        assertTrue(pigeon.method_5858(bob) < 9);
        // A player who is neither owner nor recipient cannot take the mail.
        class_3222 eve = join("Eve");
        eve.interact(pigeon, class_1268.field_5808);
        assertTrue(pigeon.isCarryingScript() && eve.method_31548().method_5438(0).method_7960());
        // Bob's hand is emptied first. The script must then land in his slot 0, and the pigeon
        // must be back near alice at once, again without a tick.
        bob.setStackInHand(class_1268.field_5808, class_1799.field_8037);
        bob.interact(pigeon, class_1268.field_5808);
        assertTrue(bob.method_31548().method_5438(0).method_31574(ModItems.WRAPPED_SCRIPT));
        assertFalse(pigeon.isCarryingScript());
        assertTrue(pigeon.method_5858(alice) < 9);
    }

    @Test
    void pigeonDeliversToTheMailboxOrSaysThereIsNoTarget() {
        class_3222 alice = join("Alice");
        class_2338 pos = new class_2338(40, 64, 40);
        world.method_8501(pos, ModBlocks.MAILBOX.method_9564());
        MailboxBlockEntity box = (MailboxBlockEntity) world.method_8321(pos);
        box.setOwner("Carol");
        MailboxRegistry.get(server).bind("Carol", world, pos);
        PigeonEntity pigeon = pigeon(alice, 0, 0);
        // An unsigned package gets the sign message. A script for Dave, who neither joined nor is
        // bound to a mailbox here, gets the not-found message.
        hold(alice, ModItems.PACKAGE);
        alice.interact(pigeon, class_1268.field_5808);
        assertEquals("Sign the package before sending it", lastMessage(alice));
        signed(hold(alice, ModItems.WRAPPED_SCRIPT), "Dave");
        alice.interact(pigeon, class_1268.field_5808);
        assertEquals("The pigeon cannot find Dave", lastMessage(alice));
        pigeon.remove();
        // Six couriers each take one package for "carol", who is offline but bound to the mailbox.
        // method_23318 must read 65.5 right after the hand-over, and one tick later the mail must
        // be gone from the pigeon.
        for (int i = 0; i < 6; i++) {
            PigeonEntity courier = pigeon(alice, 0, 0);
            signed(hold(alice, ModItems.PACKAGE), "carol");
            alice.interact(courier, class_1268.field_5808);
            assertEquals(65.5, courier.method_23318());
            tick(1);
            assertFalse(courier.isCarryingScript());
        }
        assertTrue(box.method_5438(4).method_31574(ModItems.PACKAGE));
        assertEquals(1, world.entities.stream().filter(e -> e instanceof class_1542).count());
        // Carol was offline; once online she gets the criterion with the next delivery.
        class_3222 carol = join("Carol");
        // carol joins and is moved to server.method_3847(field_25180) before the hand-over, and
        // the HARRY grant must still reach her.
        box.method_5441(0);
        PigeonEntity courier = pigeon(alice, 0, 0);
        signed(hold(alice, ModItems.PACKAGE), "Carol");
        carol.teleportTo(server.method_3847(net.minecraft.class_1937.field_25180));
        alice.interact(courier, class_1268.field_5808);
        tick(1);
        assertEquals(java.util.Set.of("received_mail"), carol.method_14236().getGranted(ResourcesTest.HARRY));
    }

    @Test
    void sneakingOnAWrapperRecallsIdlePigeons() {
        class_3222 alice = join("Alice");
        alice.method_5808(20, 64, 20, 0, 0);
        class_2338 wrapper = new class_2338(20, 63, 21);
        world.method_8501(wrapper, ModBlocks.WRAPPER.method_9564());
        PigeonEntity idle = pigeon(alice, 0, 0), busy = pigeon(alice, 0, 0), stranger = pigeon(join("Eve"), 0, 0);
        idle.method_24346(true);
        signed(hold(alice, ModItems.PACKAGE), "Dave");
        alice.interact(busy, class_1268.field_5808);
        alice.setStackInHand(class_1268.field_5808, class_1799.field_8037);
        // Using the wrapper with an empty hand is not accepted while alice stands; only after
        // setSneaking(true) does it go through.
        assertFalse(use(alice, wrapper).isAccepted());
        alice.setSneaking(true);
        assertTrue(use(alice, wrapper).isAccepted());
        // Only idle is counted. It must come near alice and lose method_24345, which the first
        // test ties to the sitting message, while busy and Eve's pigeon must stay away.
        assertEquals("Recalled 1 pigeons", lastMessage(alice));
        assertTrue(idle.method_5858(alice) < 9 && !idle.method_24345());
        assertTrue(busy.method_5858(alice) > 100 && stranger.method_5858(alice) > 100);
    }

    @Test
    void rendererPicksTextureAndModelPosesPigeon() {
        PigeonEntityRenderer renderer = new PigeonEntityRenderer(new class_5617.class_5618());
        PigeonEntity pigeon = pigeon(join("Alice"), 0, 0);
        pigeon.setVariant(1);
        assertEquals(Ids.id("textures/entity/pigeon_white.png"), renderer.method_3885(renderer.getAndUpdateRenderState(pigeon, 0)));
        // The custom name AdmiralPuffer must replace variant 1's white texture with the admiral
        // one.
        pigeon.setCustomName(class_2561.method_43470("AdmiralPuffer"));
        pigeon.method_24346(true);
        tick(1);
        PigeonEntityRenderState state = renderer.getAndUpdateRenderState(pigeon, 0);
        assertEquals(Ids.id("textures/entity/pigeon_admiral.png"), renderer.method_3885(state));
        assertTrue(state.sitting);
        PigeonEntityModel model = renderer.getModel();
        class_630 root = model.getRootPart().method_32086("pigeon"), body = root.method_32086("body");
        // For the sitting state, the expected list is 24.0 for the root's field_3656, then false
        // for legs, true for admiral_tail and false for salmon_hair.
        model.method_2819(state);
        assertEquals(List.of(24.0F, false, true, false), List.of(root.field_3656, body.method_32086("legs").field_3665,
                body.method_32086("admiral_tail").field_3665, body.method_32086("salmon_hair").field_3665));
        // The state is edited by hand and passed to method_2819 with no new
        // getAndUpdateRenderState, so the pose comes from the state fields alone.
        state.sitting = false;
        state.flying = true;
        state.variant = PigeonEntityRenderState.VARIANT_SALMON;
        model.method_2819(state);
        assertEquals(List.of(22.0F, true, true, false), List.of(root.field_3656, body.method_32086("legs").field_3665,
                body.method_32086("salmon_tuff2").field_3665, body.method_32086("admiral_tuffs").field_3665));
        // The wings must turn to opposite sides in field_3674: wing1 above 1.0 and wing2 below
        // -1.0.
        assertTrue(body.method_32086("wing1").field_3674 > 1.0F && body.method_32086("wing2").field_3674 < -1.0F);
        // method_32086 throws for a name the body lacks, so "tail" must not be one of its
        // children.
        assertThrows(NoSuchElementException.class, () -> body.method_32086("tail"));
    }
}
