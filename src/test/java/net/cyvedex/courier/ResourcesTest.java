/*
 * Checks that what the mod shows and grants is backed by its resources. Screens are drawn into a
 * recording context whose strings and textures are inspected, and criteria are read back from
 * players. Every JSON file under assets/courier is walked for courier: references, each of which
 * must exist on the classpath. The advancement ids HARRY and ORNITHOPHOBIA are also read by
 * PigeonTest.
 */
package net.cyvedex.courier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.cyvedex.courier.block.MailboxBlockEntity;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.client.render.PigeonEntityRenderState;
import net.cyvedex.courier.client.render.PigeonEntityRenderer;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.entity.ModEntities;
import net.cyvedex.courier.entity.PigeonEntity;
import net.cyvedex.courier.item.ModItems;
import net.cyvedex.courier.screen.PackageSignScreen;
import net.cyvedex.courier.screen.ScriptScreen;

import org.junit.jupiter.api.Test;

class ResourcesTest extends CourierTestBase {
    static final class_2960 HARRY = Ids.id("husbandry/harry_youre_a_wizard");
    static final class_2960 ORNITHOPHOBIA = Ids.id("husbandry/ornithophobia");

    /**
     * Opens the screen on the player's client with method_1507 and draws it once into a new
     * class_332 with all-zero arguments. Callers then read the strings and textures lists that
     * context has collected.
     */
    class_332 draw(class_3222 player, class_437 screen) {
        player.client.method_1507(screen);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context;
    }

    @Test
    void everyShownTextResolves() {
        class_3222 alice = join("Alice");
        List<String> drawn = new ArrayList<>();
        for (class_437 screen : List.of(new ScriptScreen(ScriptData.EMPTY, true, true, "Alice"), new PackageSignScreen(true))) {
            drawn.addAll(draw(alice, screen).strings);
            screen.children.forEach(child -> { if (child instanceof net.minecraft.class_4185 b) shown(b.getMessage()); });
        }
        // A key such as screen.courier.mailbox.title contains "courier.", so any text drawn as its
        // raw key fails here, and "gui." catches keys with that prefix.
        assertTrue(drawn.stream().noneMatch(s -> s.contains("courier.") || s.contains("gui.")), drawn.toString());
        // Every item in the courier namespace must have a shown name without "courier" in it,
        // which rules out an untranslated key.
        class_7923.field_41178.entries().forEach((id, item) -> {
            if (id.namespace().equals("courier")) assertFalse(shown(new class_1799(item).method_7964()).contains("courier"));
        });
        assertEquals("Pigeon", shown(class_2561.method_43471(ModEntities.PIGEON.getTranslationKey())));
        assertEquals("Mailbox", shown(class_2561.method_43471("screen.courier.mailbox.title")));
    }

    @Test
    void grantedCriteriaExistAndAreGranted() {
        class_3222 alice = join("Alice");
        class_2338 box = new class_2338(0, 64, 0);
        world.method_8501(box, ModBlocks.MAILBOX.method_9564());
        MailboxBlockEntity mailbox = (MailboxBlockEntity) world.method_8321(box);
        mailbox.setOwner("Alice");
        mailbox.insertMail(new class_1799(ModItems.WRAPPED_SCRIPT));
        // Using a mailbox owned by Alice that already holds a wrapped script must grant
        // received_mail under HARRY.
        use(alice, box);
        assertEquals(Set.of("received_mail"), alice.method_14236().getGranted(HARRY));
        // Three named pigeons are touched with an empty hand. Only the two criteria salmon and
        // admiral may result, so at least one of the three names adds nothing new.
        for (String name : List.of("Trout_Maple", "CaptainHeron", "Salmon_C0ral")) {
            PigeonEntity pigeon = pigeon(alice, 2, 2);
            pigeon.setCustomName(class_2561.method_43470(name));
            alice.setStackInHand(class_1268.field_5808, class_1799.field_8037);
            alice.interact(pigeon, class_1268.field_5808);
        }
        assertEquals(Set.of("salmon", "admiral"), alice.method_14236().getGranted(ORNITHOPHOBIA));
        assertNotNull(server.method_3851().method_12896(ORNITHOPHOBIA));
    }

    @Test
    void everyNamedTextureAndModelExists() throws Exception {
        class_3222 alice = join("Alice");
        List<class_2960> textures = new ArrayList<>();
        textures.addAll(draw(alice, new ScriptScreen(ScriptData.EMPTY, false, true, "Alice")).textures);
        textures.addAll(draw(alice, new PackageSignScreen(true)).textures);
        PigeonEntityRenderer renderer = new PigeonEntityRenderer(new class_5617.class_5618());
        // Variants 0 to 3 add four textures, and together with the screens' textures exactly six
        // distinct ids must appear.
        for (int variant = 0; variant < 4; variant++) {
            PigeonEntityRenderState state = new PigeonEntityRenderState();
            state.variant = variant;
            textures.add(renderer.method_3885(state));
        }
        assertEquals(6, Set.copyOf(textures).size());
        for (class_2960 texture : textures) assertExists(texture.path());
        Path assets = Path.of(getClass().getClassLoader().getResource("assets/courier").toURI());
        int checked = 0;
        try (Stream<Path> files = Files.walk(assets)) {
            // Every .json whose path does not contain "lang" is parsed and checked, starting with
            // a null key.
            for (Path file : files.filter(f -> f.toString().endsWith(".json") && !f.toString().contains("lang")).toList()) {
                checked += checkReferences(JsonParser.parseString(Files.readString(file)), null);
            }
        }
        // More than 20 checked references shows the walk found files at all, so an empty or wrong
        // assets path cannot pass.
        assertTrue(checked > 20);
    }

    /** Checks each courier model and texture named under "model", "parent" or "textures". */
    private int checkReferences(JsonElement json, String key) {
        // The key decides the check. Inside a "textures" object each child key is replaced by
        // "texture", so slot names such as layer0 count as textures. For example,
        // {"textures":{"layer0":"courier:item/package"}} leads to textures/item/package.png and
        // returns 1, and {"parent":"courier:block/mailbox"} leads to models/block/mailbox.json.
        int checked = 0;
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                checked += checkReferences(e.getValue(), "textures".equals(key) ? "texture" : e.getKey());
            }
        } else if (json.isJsonPrimitive() && json.getAsString().startsWith("courier:")) {
            String path = json.getAsString().substring("courier:".length());
            if (key.equals("model") || key.equals("parent")) assertExists("models/" + path + ".json");
            else if (key.equals("texture")) assertExists("textures/" + path + ".png");
            else return 0;
            return 1;
        }
        return checked;
    }

    /**
     * Looks the path up under assets/courier/ on the test classpath and uses the path as the
     * failure message.
     */
    private void assertExists(String path) {
        assertNotNull(getClass().getClassLoader().getResource("assets/courier/" + path), path);
    }
}
