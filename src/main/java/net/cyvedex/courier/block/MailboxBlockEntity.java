/*
 * Holds the mailbox's five item slots and owner name, exposes them through the class_1263
 * inventory interface, and saves both under "Owner" and the slot list. Every mutating path ends in
 * method_5431. Its override recomputes hasMail and rewrites the block's HAS_MAIL only when it
 * differs, so the state follows the slots. A viewer count raised by onOpen and lowered by onClose
 * drives OPEN the same way. grantReceivedMail is a static helper that MailboxBlock calls when the
 * owner opens a box with mail.
 */
package net.cyvedex.courier.block;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;
import net.cyvedex.courier.Ids;

/**
 * Stores mail (5 slots) for an owner. Mail is added through {@link #insertMail}
 * and retrieved by opening the block.
 */
public class MailboxBlockEntity extends class_2586 implements class_1263 {
    /**
     * Slot count: items is sized from it and method_5439 reports it.
     */
    public static final int SIZE = 5;

    private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    /**
     * Stays empty until a player places the box, and is read back as empty when saved data lacks
     * "Owner".
     */
    private String owner = "";
    /** Players currently viewing this box; drives the OPEN block state. */
    private int viewers = 0;

    public MailboxBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MAILBOX, pos, state);
    }

    /**
     * Grants the "received_mail" advancement criterion to the named owner,
     * if that player is online.
     */
    public static void grantReceivedMail(MinecraftServer server, String owner) {
        // A box with no owner grants nothing.
        if (owner == null || owner.isEmpty()) {
            return;
        }
        // The name lookup covers only online players; an offline owner is skipped and nothing is
        // kept for later.
        class_3222 player = server.method_3760().method_14566(owner);
        if (player == null) {
            return;
        }
        // If this advancement id is not loaded, the lookup gives null and no criterion is granted.
        class_8779 advancement = server.method_3851().method_12896(Ids.id("husbandry/harry_youre_a_wizard"));
        if (advancement != null) {
            player.method_14236().method_12878(advancement, "received_mail");
        }
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
        method_5431();
    }

    /** Copy the stack into the first free slot. Returns the leftover stack (empty if it fit). */
    public class_1799 insertMail(class_1799 stack) {
        // Only empty slots are used and stacks are never merged, so five mail stacks of any size
        // fill the box.
        for (int i = 0; i < SIZE; i++) {
            if (items.get(i).method_7960()) {
                // The slot gets a copy, and the caller receives field_8037 while its own stack is
                // left as it was.
                items.set(i, stack.method_7972());
                method_5431();
                return class_1799.field_8037;
            }
        }
        // When all five slots are taken, the same stack instance comes back untouched as the
        // leftover.
        return stack;
    }

    private boolean hasMail() {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // The block state is touched only when a world is attached and on the server, and only
        // when HAS_MAIL actually differs, which avoids needless block updates.
        if (field_11863 != null && !field_11863.method_8608()) {
            class_2680 state = field_11863.method_8320(field_11867);
            // The instanceof check covers the case where the block at this position is no longer a
            // mailbox.
            if (state.method_26204() instanceof MailboxBlock
                    && state.method_11654(MailboxBlock.HAS_MAIL) != hasMail()) {
                field_11863.method_8501(field_11867, state.method_11657(MailboxBlock.HAS_MAIL, hasMail()));
            }
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71469("Owner", owner);
        class_1262.method_5426(view, items);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // A missing "Owner" key reads as empty, matching a box that no player placed.
        owner = view.method_71428("Owner", "");
        class_1262.method_5429(view, items);
    }

    /** A player opened our mailbox; mark it open. */
    public void onOpen(class_1657 player) {
        if (field_11863 != null && !field_11863.method_8608()) {
            viewers++;
            updateOpenState();
        }
    }

    /** A player closed our mailbox; close it once nobody is viewing. */
    public void onClose(class_1657 player) {
        if (field_11863 != null && !field_11863.method_8608()) {
            // Clamped at zero so that an unmatched close cannot push the count negative.
            viewers = Math.max(0, viewers - 1);
            updateOpenState();
        }
    }

    private void updateOpenState() {
        class_2680 state = field_11863.method_8320(field_11867);
        // Example: two players open, so viewers is 2; one closes, leaving 1, and OPEN stays true
        // until the last close.
        boolean shouldBeOpen = viewers > 0;
        if (state.method_26204() instanceof MailboxBlock
                && state.method_11654(MailboxBlock.OPEN) != shouldBeOpen) {
            field_11863.method_8501(field_11867, state.method_11657(MailboxBlock.OPEN, shouldBeOpen));
        }
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        // Emptiness is the inverse of hasMail, which scans all five slots.
        return !hasMail();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Dirty is marked only when something was actually removed, so the HAS_MAIL check runs
        // just when contents changed.
        class_1799 stack = class_1262.method_5430(items, slot, amount);
        if (!stack.method_7960()) {
            method_5431();
        }
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Unlike method_5434, this marks dirty even when the slot was already empty.
        class_1799 stack = class_1262.method_5428(items, slot);
        method_5431();
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        // Clearing goes through method_5431, so HAS_MAIL drops to false.
        items.clear();
        method_5431();
    }
}
