/*
 * Mailbox block: a half-height box with FACING, HAS_MAIL and OPEN state properties, backed by
 * MailboxBlockEntity. When a player places it, the player's profile name is stored as the owner
 * and the position is bound in MailboxRegistry; replacement unbinds it by position. Using it plays
 * a sound, may grant the received-mail criterion, and opens MailboxScreenHandler over the entity.
 * HAS_MAIL is written by the block entity and only read here, for the advancement check and the
 * particles.
 */
package net.cyvedex.courier.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_747;
import net.cyvedex.courier.registry.MailboxRegistry;
import net.cyvedex.courier.registry.ModSounds;
import net.cyvedex.courier.screen.MailboxScreenHandler;

/**
 * A horizontal, owner-bound mailbox. Right-clicking opens it; the placer becomes
 * the owner and the box is bound in {@link net.cyvedex.courier.registry.MailboxRegistry}.
 */
public class MailboxBlock extends class_2237 {
    /**
     * Codec the block base class requires, built from the settings constructor.
     */
    public static final MapCodec<MailboxBlock> CODEC = method_54094(MailboxBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /** True while at least one item is waiting in the mailbox. */
    public static final class_2746 HAS_MAIL = class_2746.method_11825("has_mail");
    /** True while someone is viewing the mailbox. */
    public static final class_2746 OPEN = class_2741.field_12537;

    /** Half-height footprint, 8 pixels deep, turned by facing. */
    private static final class_265 SHAPE_NS = class_2248.method_9541(0, 0, 4, 16, 8, 12);
    /**
     * In pixels, SHAPE_NS spans x 0–16 and z 4–12, while SHAPE_EW is the same box turned to x 4–12
     * and z 0–16; both are 8 tall.
     */
    private static final class_265 SHAPE_EW = class_2248.method_9541(4, 0, 0, 12, 8, 16);

    public MailboxBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state: FACING field_11043, with HAS_MAIL and OPEN false; placement overrides
        // only FACING.
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(HAS_MAIL, false)
                .method_11657(OPEN, false));
    }

    @Override
    protected MapCodec<MailboxBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be declared here, or the method_11657 calls in the constructor
        // and in the block entity would hit an unknown property.
        builder.method_11667(FACING, HAS_MAIL, OPEN);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing comes from the placement context's method_8042; HAS_MAIL and OPEN keep their
        // false defaults.
        return method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_11034 and field_11039 get the east-west box; every other facing value falls to
        // SHAPE_NS.
        return switch (state.method_11654(FACING)) {
            case field_11034, field_11039 -> SHAPE_EW;
            default -> SHAPE_NS;
        };
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each mailbox gets its own MailboxBlockEntity, which holds the slots and the owner.
        return new MailboxBlockEntity(pos, state);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // Ownership is set only on the server and only for a player placer; a box placed any other
        // way keeps an empty owner and is never bound.
        if (world.method_8608() || !(placer instanceof class_3222 player)) {
            return;
        }
        if (world.method_8321(pos) instanceof MailboxBlockEntity mailbox) {
            // The owner is stored as a profile name, not an id, and method_55766 later matches it
            // ignoring case.
            String owner = player.method_7334().name();
            mailbox.setOwner(owner);
            MailboxRegistry.get(player.method_51469().method_8503()).bind(owner, world, pos);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // The sound, advancement and screen all run only on the server, yet both sides fall
        // through to return field_5812, so the use counts as handled everywhere.
        if (!world.method_8608() && world.method_8321(pos) instanceof MailboxBlockEntity mailbox) {
            // The source player is null, so every nearby player hears it, including the opener;
            // volume is 0.7 and pitch 1.0.
            world.method_8396(null, pos, ModSounds.MAILBOX_OPEN, class_3419.field_15245, 0.7f, 1.0f);
            // The owner opening a box with mail waiting earns the received-mail
            // advancement criterion.
            if (state.method_11654(HAS_MAIL) && player instanceof class_3222 owner
                    && owner.method_7334().name().equalsIgnoreCase(mailbox.getOwner())) {
                // grantReceivedMail gets the stored owner name and looks that player up online
                // itself.
                MailboxBlockEntity.grantReceivedMail(owner.method_51469().method_8503(), mailbox.getOwner());
            }
            // The handler factory captures this mailbox and its position; the title is a
            // translation key.
            player.method_17355(new class_747(
                    (syncId, inv, p) -> new MailboxScreenHandler(syncId, inv, mailbox, pos),
                    class_2561.method_43471("screen.courier.mailbox.title")));
        }
        return class_1269.field_5812;
    }

    @Override
    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        // The host has already dropped the contents and removed the block entity, so the box is
        // unbound by its position.
        MailboxRegistry.get(world.method_8503()).unbind(world, pos);
        super.method_66388(state, world, pos, moved);
    }

    /** While mail is waiting, puff a few particles above the box. */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // This reads the state property, which the block entity keeps in step with its slots.
        if (!state.method_11654(HAS_MAIL)) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            // There are three particles per call, each spread over 0.2–0.8 in x and z and 0.7–1.2
            // in y within the block, with an upward velocity of 0.02.
            world.method_8406(class_2398.field_11211,
                    pos.method_10263() + 0.2 + random.method_43058() * 0.6,
                    pos.method_10264() + 0.7 + random.method_43058() * 0.5,
                    pos.method_10260() + 0.2 + random.method_43058() * 0.6,
                    0.0, 0.02, 0.0);
        }
    }
}
