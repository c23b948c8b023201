/*
 * Tests for the package, the copper compass and the item codecs. The package test moves stacks in
 * through the cursor and out through slots, checks merging and the three-slot limit, then empties
 * the package by sneak-using it. The compass tests run signing and clearing across three players
 * and follow the needle as the other signer moves. The last test checks the codecs' limits and a
 * round trip.
 */
package net.cyvedex.courier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1542;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5536;
import net.minecraft.class_9334;
import net.cyvedex.courier.component.CompassSigners;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.PackageContents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.item.ModItems;

import org.junit.jupiter.api.Test;

class ItemsTest extends CourierTestBase {
    /**
     * A stack with no contents component counts as PackageContents.EMPTY, which gives an empty
     * list.
     */
    static List<Integer> counts(class_1799 pkg) {
        return pkg.method_58695(ModComponents.PACKAGE_CONTENTS, PackageContents.EMPTY).stacks().stream().map(class_1799::method_7947).toList();
    }

    @Test
    void packageTakesAndGivesStacksFromTheCursorAndSlots() {
        class_3222 alice = join("Alice");
        class_1799 pkg = new class_1799(ModItems.PACKAGE);
        // One-element array, so CursorReference and the test share the same cursor slot.
        class_1799[] cursor = {new class_1799(class_1802.field_8317, 60)};
        NetworkingTest.CursorReference ref = new NetworkingTest.CursorReference(cursor);
        class_1799 seeds = new class_1799(class_1802.field_8317, 10);
        // Trace: 60 seeds fill the first slot; 10 more top it up to 64 and open a second slot with
        // 6; the single field_8309 takes the third slot; the 5 field_46250 find no room, yet the
        // call still returns true.
        for (class_1799 held : List.of(cursor[0], seeds, new class_1799(class_1802.field_8309), new class_1799(class_1802.field_46250, 5))) {
            cursor[0] = held;
            assertTrue(pkg.method_7909().method_31566(pkg, held, null, class_5536.field_27014, alice, ref));
        }
        // Ten seeds topped up the sixty to sixty-four and took a new slot for six; the melon seeds did not fit.
        assertEquals(List.of(64, 6, 1), counts(pkg));
        // The five left on the cursor show that none of the last stack was taken.
        assertEquals(5, cursor[0].method_7947());
        // With an empty cursor, the click pulls out the newest stack, which is the single item
        // added last.
        cursor[0] = class_1799.field_8037;
        pkg.method_7909().method_31566(pkg, cursor[0], null, class_5536.field_27014, alice, ref);
        assertTrue(cursor[0].method_31574(class_1802.field_8309));
        // From the slot's side: an empty slot gets the newest stack, a full one goes in.
        class_1735 slot = new class_1735(new class_1277(1), 0, 0, 0);
        // An empty slot receives the newest stack, the 6 seeds, leaving [64]. The second call puts
        // the slot's 6 back, giving [64, 6] and an empty slot.
        assertTrue(pkg.method_7909().method_31565(pkg, slot, class_5536.field_27014, alice));
        assertEquals(List.of(64), counts(pkg));
        pkg.method_7909().method_31565(pkg, slot, class_5536.field_27014, alice);
        assertEquals(List.of(64, 6), counts(pkg));
        assertTrue(slot.method_7677().method_7960());
        // A slot that holds one item takes one and the rest stays packed; the one goes back in.
        class_1735 single = new class_1735(new class_1277(1), 0, 0, 0) {
            @Override
            public int method_7675() { return 1; }
        };
        pkg.method_7909().method_31565(pkg, single, class_5536.field_27014, alice);
        assertEquals(List.of(64, 5), counts(pkg));
        pkg.method_7909().method_31565(pkg, single, class_5536.field_27014, alice);
        List<String> tooltip = NetworkingTest.tooltip(pkg);
        assertEquals(List.of("Slots: 2/3", " - Wheat Seeds x64", " - Wheat Seeds x6"), tooltip);
        // Sneak-use drops it all.
        alice.setStackInHand(class_1268.field_5808, pkg);
        alice.setSneaking(true);
        assertTrue(alice.useItem(class_1268.field_5808).isAccepted());
        assertEquals(List.of(), counts(pkg));
        // After the sneak-use, 64 + 6 = 70 items lie in the world as item entities.
        assertEquals(70, world.entities.stream().filter(e -> e instanceof class_1542).mapToInt(e -> ((class_1542) e).getStack().method_7947()).sum());
    }

    @Test
    void compassIsSignedByTwoAndClearedBySigner() {
        class_3222 alice = join("Alice"), bob = join("Bob"), eve = join("Eve");
        class_1799 compass = new class_1799(ModItems.COPPER_COMPASS);
        List<String> said = new ArrayList<>();
        // The same compass stack moves between hands: Alice signs, Alice's second try is refused,
        // Bob signs, and Eve finds two signers already.
        for (class_3222 player : List.of(alice, alice, bob, eve)) {
            player.setStackInHand(class_1268.field_5808, compass);
            player.useItem(class_1268.field_5808);
            said.add(lastMessage(player));
        }
        eve.setSneaking(true);
        eve.useItem(class_1268.field_5808);
        said.add(lastMessage(eve));
        assertEquals(List.of("Alice", "Bob"), compass.method_58694(ModComponents.COMPASS_SIGNERS).names());
        assertEquals(List.of("Signed by Alice and Bob"), NetworkingTest.tooltip(compass));
        // Alice is a signer, so her sneak-use clears both names.
        alice.setSneaking(true);
        alice.setStackInHand(class_1268.field_5808, compass);
        alice.useItem(class_1268.field_5808);
        said.add(lastMessage(alice));
        assertEquals(List.of("You signed the compass", "You have already signed this compass", "You signed the compass",
                "This compass already has two signers", "Only a signer can clear this compass", "Compass signatures cleared"), said);
        assertEquals(CompassSigners.EMPTY, compass.method_58695(ModComponents.COMPASS_SIGNERS, CompassSigners.EMPTY));
    }

    @Test
    void compassPointsToTheOtherSignerEveryFiveTicks() {
        class_3222 alice = join("Alice"), bob = join("Bob");
        class_1799 compass = new class_1799(ModItems.COPPER_COMPASS);
        compass.method_57379(ModComponents.COMPASS_SIGNERS, new CompassSigners(List.of("Alice", "Bob")));
        alice.setStackInHand(class_1268.field_5810, compass);
        List<String> needles = new ArrayList<>();
        // Alice faces south (yaw 0); Bob stands ahead, to her left (east), behind, to her right (west).
        for (double[] at : new double[][]{{0, 10}, {10, 0}, {0, -10}, {-10, 0}}) {
            // Five ticks pass after each move before the first string of field_49637 is read.
            // Ahead, left, behind and right give north, west, south and east.
            bob.method_5808(at[0], 0, at[1], 0, 0);
            tick(5);
            needles.add(compass.method_58694(class_9334.field_49637).comp_3356().get(0));
        }
        // With Bob in the world under field_25180, the needle reads empty.
        bob.teleportTo(server.method_3847(class_1937.field_25180));
        tick(5);
        needles.add(compass.method_58694(class_9334.field_49637).comp_3356().get(0));
        assertEquals(List.of("north", "west", "south", "east", "empty"), needles);
    }

    @Test
    void codecsRefuseMoreThanTheirLimitsAndMissingFields() {
        // withAdded builds a third signer, which the codec refuses to encode. Four encoded stacks
        // exceed the package codec's limit on decode, and ScriptData without from fails to decode.
        // A full ScriptData survives encode then decode unchanged.
        CompassSigners three = new CompassSigners(List.of("A", "B")).withAdded("C");
        assertThrows(IllegalStateException.class, () -> CompassSigners.CODEC.encode(three));
        List<Object> fourStacks = List.of(1, 2, 3, 4).stream().map(i -> class_1799.field_24671.encode(new class_1799(ModItems.SCRIPT))).toList();
        assertThrows(IllegalStateException.class, () -> PackageContents.CODEC.decode(fourStacks));
        assertThrows(IllegalStateException.class, () -> ScriptData.CODEC.decode(Map.of("message", "m", "to", "t")));
        ScriptData data = new ScriptData("m", "t", "f");
        assertEquals(data, ScriptData.CODEC.decode(ScriptData.CODEC.encode(data)));
    }
}
