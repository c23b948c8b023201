/*
 * Drives the signing flow end to end. Using a script or package opens the matching screen; typing
 * into its widgets and pressing its button leads to ScriptData being written onto the held stack.
 * Reading tests show who may open a wrapped script. The sealing test shows a sealed package
 * refusing a third player and opening nothing on a wrapper. The helpers find screen widgets by
 * type and collect tooltip lines as resolved strings.
 */
package net.cyvedex.courier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5536;
import net.minecraft.class_7529;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.PackageContents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.item.ModItems;
import net.cyvedex.courier.screen.PackageSignScreen;
import net.cyvedex.courier.screen.ScriptScreen;

import org.junit.jupiter.api.Test;

/** Writing, reading and sealing, through the screens and the payloads' registered codecs. */
class NetworkingTest extends CourierTestBase {
    /**
     * Picks the index-th child of the given type, in the screen's child order; if there are too
     * few such children, get throws.
     */
    static <T> T child(class_437 screen, Class<T> type, int index) {
        return screen.children.stream().filter(type::isInstance).map(type::cast).toList().get(index);
    }

    static List<String> tooltip(class_1799 stack) {
        List<String> lines = new ArrayList<>();
        // Null is passed for every argument except the stack and the line sink. Each line goes
        // through shown, so an untranslated key fails the test.
        stack.method_7909().method_67187(stack, null, null, text -> lines.add(shown(text)), null);
        return lines;
    }

    @Test
    void writeAndSignScript() {
        class_3222 alice = join("Alice");
        class_1799 script = hold(alice, ModItems.SCRIPT);
        // A prior draft with an empty writer; the screen must show its recipient and message.
        script.method_57379(ModComponents.SCRIPT_DATA, new ScriptData("draft", "Bo", ""));
        alice.useItem(class_1268.field_5808);
        ScriptScreen screen = assertInstanceOf(ScriptScreen.class, alice.client.currentScreen);
        class_342 to = child(screen, class_342.class, 0);
        class_7529 message = child(screen, class_7529.class, 0);
        assertEquals(List.of("Bo", "draft"), List.of(to.method_1882(), message.method_44405()));
        // By the time the script data is written, the recipient has been cut to its first 16
        // characters, Bob_with_a_very_.
        to.method_1852("Bob_with_a_very_long_name");
        message.method_44400("Meet at noon");
        child(screen, class_4185.class, 0).press();
        // from is Alice even though the draft held an empty writer, because the server receiver
        // fills it in from the sender's profile.
        assertEquals(new ScriptData("Meet at noon", "Bob_with_a_very_", "Alice"), script.method_58694(ModComponents.SCRIPT_DATA));
        assertNull(alice.client.currentScreen);
        assertEquals(List.of("To: Bob_with_a_very_", "From: Alice"), tooltip(script));
        // Used on a wrapper, the signed script becomes a wrapped script with the same data.
        class_2338 wrapper = new class_2338(0, 64, 0);
        world.method_8501(wrapper, ModBlocks.WRAPPER.method_9564());
        // The signed script is used up, and the wrapped script that replaces it in the main hand
        // keeps the writer.
        assertTrue(use(alice, wrapper).isAccepted());
        assertTrue(script.method_7960());
        class_1799 wrapped = alice.method_6047();
        assertEquals("Alice", wrapped.method_58694(ModComponents.SCRIPT_DATA).from());
        assertTrue(wrapped.method_31574(ModItems.WRAPPED_SCRIPT));
    }

    @Test
    void readWrappedScriptOnlyAsSenderOrRecipient() {
        class_3222 bob = join("Bob");
        class_3222 eve = join("Eve");
        for (class_3222 player : List.of(bob, eve)) {
            // The lowercase recipient bob still matches the player Bob, who gets the screen, while
            // Eve gets only a chat message.
            hold(player, ModItems.WRAPPED_SCRIPT).method_57379(ModComponents.SCRIPT_DATA, new ScriptData("Hi\nthere", "bob", "Alice"));
            player.useItem(class_1268.field_5808);
        }
        ScriptScreen screen = assertInstanceOf(ScriptScreen.class, bob.client.currentScreen);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // The newline in the message draws as two separate lines after the header strings.
        assertEquals(List.of("Done", "Script", "To: bob", "From: Alice", "Hi", "there"), context.strings);
        assertNull(eve.client.currentScreen);
        assertEquals("This script is addressed to bob", lastMessage(eve));
    }

    @Test
    void sealPackage() {
        class_3222 alice = join("Alice");
        class_3222 eve = join("Eve");
        class_2338 wrapper = new class_2338(0, 64, 0);
        world.method_8501(wrapper, ModBlocks.WRAPPER.method_9564());
        class_1799 pkg = hold(alice, ModItems.PACKAGE);
        pkg.method_57379(ModComponents.PACKAGE_CONTENTS, new PackageContents(List.of(new class_1799(ModItems.SCRIPT))));
        assertTrue(use(alice, wrapper).isAccepted());
        PackageSignScreen screen = assertInstanceOf(PackageSignScreen.class, alice.client.currentScreen);
        child(screen, class_342.class, 0).method_1852("Bob");
        child(screen, class_4185.class, 0).press();
        // The package's message stays empty; only the recipient and the writer are set.
        assertEquals(new ScriptData("", "Bob", "Alice"), pkg.method_58694(ModComponents.SCRIPT_DATA));
        assertTrue(tooltip(pkg).contains("Sealed"));
        // A third player can neither take an item out nor open it.
        class_1799[] cursor = {class_1799.field_8037};
        // Eve's click with an empty cursor returns true, yet the checks below show that neither
        // the cursor nor the contents changed.
        assertTrue(pkg.method_7909().method_31566(pkg, cursor[0], null, class_5536.field_27014, eve, new CursorReference(cursor)));
        eve.setStackInHand(class_1268.field_5808, pkg);
        eve.setSneaking(true);
        assertFalse(eve.useItem(class_1268.field_5808).isAccepted());
        assertEquals(1, pkg.method_58694(ModComponents.PACKAGE_CONTENTS).stacks().size());
        assertTrue(cursor[0].method_7960());
        // A sealed package on a wrapper opens nothing.
        alice.client.method_1507(null);
        // The screen was cleared first, so the null check proves that the sealed package opened
        // nothing new.
        assertFalse(use(alice, wrapper).isAccepted());
        assertNull(alice.client.currentScreen);
    }

    /** The cursor of an open inventory. */
    record CursorReference(class_1799[] cursor) implements net.minecraft.class_5630 {
        public class_1799 get() { return cursor[0]; }
        /**
         * Always accepts the stack, storing it in the shared array.
         */
        public boolean method_32332(class_1799 stack) { cursor[0] = stack; return true; }
    }
}
