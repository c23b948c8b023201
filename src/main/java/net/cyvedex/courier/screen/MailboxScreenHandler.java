/*
 * Builds the mailbox container view: one take-only slot per mailbox index, then the player's 27
 * main-inventory slots and 9 hotbar slots, so indices 0 to SIZE-1 are the mailbox and the rest
 * belong to the player. The short constructor wraps an empty inventory of the same size with no
 * position. The full constructor takes a real inventory and position and, when the inventory is a
 * MailboxBlockEntity, calls its onOpen; closing calls its onClose and plays a close sound on the
 * server.
 */
package net.cyvedex.courier.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3419;
import net.cyvedex.courier.block.MailboxBlockEntity;
import net.cyvedex.courier.registry.ModScreenHandlers;
import net.cyvedex.courier.registry.ModSounds;

import org.jetbrains.annotations.Nullable;

/** Backs the mailbox GUI: 5 slots above the player's normal inventory. Slots are take-only (no inserting packages by hand). */
public class MailboxScreenHandler extends class_1703 {

    private final class_1263 inventory;
    @Nullable
    private final class_2338 pos;

    public MailboxScreenHandler(int syncId, class_1661 playerInventory) {
        // An empty inventory is not a MailboxBlockEntity, and the position is null, so the open
        // and close hooks and the close sound are all skipped.
        this(syncId, playerInventory, new class_1277(MailboxBlockEntity.SIZE), null);
    }

    public MailboxScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, @Nullable class_2338 pos) {
        super(ModScreenHandlers.MAILBOX, syncId);
        this.inventory = inventory;
        this.pos = pos;
        if (inventory instanceof MailboxBlockEntity mailbox) {
            mailbox.onOpen(playerInventory.field_7546);
        }

        // Mailbox slots.
        for (int i = 0; i < MailboxBlockEntity.SIZE; i++) {
            // Slot i is placed at x = 44 + 18i, so i = 2 lands at x = 80.
            this.method_7621(new TakeOnlySlot(inventory, i, 44 + i * 18, 20));
        }
        // Player inventory + hotbar.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main-inventory indices start at 9 because 0–8 are the hotbar; row 1, column 3
                // maps to index 3 + 9 + 9 = 21, drawn at (62, 69).
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 51 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar indices 0–8 form one row at y = 109, below the three main rows at 51, 69 and
            // 87.
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 109));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Whether the player may keep using this view is decided by the backing inventory.
        return this.inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        // An empty source slot yields an empty result, so nothing is moved.
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 inSlot = slot.method_7677();
        // The copy is taken before merging, because the merge shrinks inSlot in place; the copy is
        // what gets returned.
        class_1799 original = inSlot.method_7972();

        if (slotIndex < MailboxBlockEntity.SIZE) {
            // From mailbox to player inventory.
            if (!this.method_7616(inSlot, MailboxBlockEntity.SIZE, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
            // Called after a successful merge to flag that the slot's stack has changed.
            slot.method_7668();
        }
        // Player → mailbox quick move is not supported.
        return slotIndex < MailboxBlockEntity.SIZE ? original : class_1799.field_8037;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Only the full constructor can supply a MailboxBlockEntity, so the close hook runs only
        // on that side.
        if (this.inventory instanceof MailboxBlockEntity mailbox) {
            mailbox.onClose(player);
        }
        // pos is null for the short constructor, and the world check limits the sound to the
        // server side.
        if (this.pos != null && !player.method_73183().method_8608()) {
            player.method_73183().method_8396(null, this.pos, ModSounds.MAILBOX_CLOSE, class_3419.field_15245, 0.7f, 1.0f);
        }
    }

    private static class TakeOnlySlot extends class_1735 {
        TakeOnlySlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Refusing every stack blocks both hand placement and shift-click merges into the
            // mailbox, while taking items still works.
            return false;
        }
    }
}
