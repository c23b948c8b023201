package net.cyvedex.courier.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.PackageContents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.network.OpenPackageScreenPayload;

/** A package holding up to 3 stacks. Items go in and out by right-clicking in the inventory,
 *  sneak-use empties it, and using it on a wrapper opens the package screen. Once it carries
 *  script data it is sealed: only its sender or recipient may open it. */
public class PackageItem extends class_1792 {

    public PackageItem(class_1792.class_1793 settings) {
        super(settings);
    }

    private static PackageContents contents(class_1799 stack) {
        return stack.method_58695(ModComponents.PACKAGE_CONTENTS, PackageContents.EMPTY);
    }

    /** Tops up matching stacks first, then takes the rest into a new slot if fewer than 3 are
     *  used. Moves the items out of {@code source} and returns the new contents. */
    private static PackageContents insertInto(PackageContents contents, class_1799 source) {
        // Copies are edited so the stored contents are never mutated; a new PackageContents is
        // built at the end.
        List<class_1799> list = new ArrayList<>();
        for (class_1799 held : contents.stacks()) {
            list.add(held.method_7972());
        }
        for (class_1799 held : list) {
            if (source.method_7960()) {
                break;
            }
            // Matches only on same item and same components, so e.g. two differently named stacks
            // stay apart.
            if (class_1799.method_31577(held, source)) {
                // Top-up is capped by the held stack's max count, e.g. held 60 of 64 with source
                // 10 moves 4 and leaves 6.
                int space = held.method_7914() - held.method_7947();
                if (space > 0) {
                    int moved = Math.min(space, source.method_7947());
                    held.method_7933(moved);
                    source.method_7934(moved);
                }
            }
        }
        // The limit of 3 stacks is enforced only here, so contents are never built with more than
        // 3 through insertion.
        if (!source.method_7960() && list.size() < PackageContents.MAX_SLOTS) {
            list.add(source.method_7972());
            // source is emptied after copying, so callers detect success by the count drop.
            source.method_7939(0);
        }
        return new PackageContents(List.copyOf(list));
    }

    /** A sealed package may only be opened by its sender or recipient. */
    private static boolean canAccess(class_1799 packageStack, class_1657 player) {
        ScriptData data = packageStack.method_58694(ModComponents.SCRIPT_DATA);
        // A package without script data is unsealed and open to everyone.
        if (data == null) return true;
        String name = player.method_7334().name();
        // Names match ignoring case.
        return data.to().equalsIgnoreCase(name)
                || data.from().equalsIgnoreCase(name);
    }

    /** Right-clicking the package with the cursor: an empty cursor takes the last stack out,
     *  otherwise the cursor stack goes in. */
    @Override
    public boolean method_31566(class_1799 packageStack, class_1799 cursor, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 itemStackReference) {
        if (clickType != class_5536.field_27014) return false;   // right-click only
        // Returning true still consumes the click, so a denied player cannot fall through to a
        // normal slot swap.
        if (!canAccess(packageStack, player)) return true;   // action denied - leave the package intact
        PackageContents current = contents(packageStack);
        if (cursor.method_7960()) {
            if (!current.isEmpty()) {                                // pull the newest stack back out
                // The cursor receives a copy, then the stored list loses its last entry; the
                // newest stack comes out first.
                itemStackReference.method_32332(current.last().method_7972());
                packageStack.method_57379(ModComponents.PACKAGE_CONTENTS, current.withoutLast());
                player.method_5783(class_3417.field_34377, 0.8F, 0.8F + player.method_59922().method_43057() * 0.4F);
            }
        } else {
            // Insert a copy; whatever does not fit stays on the cursor.
            class_1799 inserted = cursor.method_7972();
            PackageContents next = insertInto(current, inserted);
            // Contents and cursor change only if at least one item actually went in.
            if (inserted.method_7947() < cursor.method_7947()) {
                packageStack.method_57379(ModComponents.PACKAGE_CONTENTS, next);
                itemStackReference.method_32332(inserted.method_7960() ? class_1799.field_8037 : inserted);
                player.method_5783(class_3417.field_34376, 0.8F, 0.8F + player.method_59922().method_43057() * 0.4F);
            }
        }
        return true;
    }

    /** Right-clicking a slot with the package: an empty slot receives the last stack,
     *  otherwise the slot's stack goes in. */
    @Override
    public boolean method_31565(class_1799 packageStack, class_1735 slot, class_5536 clickType, class_1657 player) {
        if (clickType != class_5536.field_27014) return false;   // right-click only
        if (!canAccess(packageStack, player)) return true;   // action denied - leave the package intact
        PackageContents current = contents(packageStack);
        class_1799 slotStack = slot.method_7677();
        if (slotStack.method_7960()) {
            // The slot must accept the stack, otherwise the item stays packed.
            if (!current.isEmpty() && slot.method_7680(current.last())) {
                // Whatever the slot does not take goes back into the package.
                class_1799 rest = slot.method_32756(current.last().method_7972());
                packageStack.method_57379(ModComponents.PACKAGE_CONTENTS, insertInto(current.withoutLast(), rest));
                player.method_5783(class_3417.field_34377, 0.8F, 0.8F + player.method_59922().method_43057() * 0.4F);
            }
        } else if (slot.method_7674(player)) {
            int before = slotStack.method_7947();
            // insertInto shrinks slotStack in place, so before is read first to detect a move.
            PackageContents next = insertInto(current, slotStack);
            if (slotStack.method_7947() < before) {
                packageStack.method_57379(ModComponents.PACKAGE_CONTENTS, next);
                // Marks the slot dirty so the shrunk stack is synced.
                slot.method_7668();
                player.method_5783(class_3417.field_34376, 0.8F, 0.8F + player.method_59922().method_43057() * 0.4F);
            }
        }
        return true;
    }

    /** Sneak-use drops all stored stacks. */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // A plain use passes so the package's other uses can run.
        if (!user.method_5715()) return class_1269.field_5811;
        class_1799 stack = user.method_5998(hand);
        if (!canAccess(stack, user)) return class_1269.field_5811;  // not your package to open
        PackageContents current = contents(stack);
        if (current.isEmpty()) return class_1269.field_5811;
        if (!world.method_8608()) {
            // Copies are dropped and the component reset to EMPTY on the server only; the client
            // still reports success.
            for (class_1799 s : current.stacks()) user.method_7328(s.method_7972(), true);
            stack.method_57379(ModComponents.PACKAGE_CONTENTS, PackageContents.EMPTY);
            user.method_5783(class_3417.field_34375, 0.8F, 0.8F + user.method_59922().method_43057() * 0.4F);
        }
        return class_1269.field_5812;
    }

    /** Used on a wrapper block while still unsealed: opens the package screen. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!world.method_8320(context.method_8037()).method_27852(ModBlocks.WRAPPER)
                || context.method_8041().method_57826(ModComponents.SCRIPT_DATA)) return class_1269.field_5811;
        if (!world.method_8608() && context.method_8036() instanceof class_3222 serverPlayer) {
            // Tells the client which hand held the package.
            ServerPlayNetworking.send(serverPlayer, new OpenPackageScreenPayload(context.method_20287() == class_1268.field_5808));
        }
        return class_1269.field_5812;
    }

    /** One line per stored stack, plus the script fields and the seal. */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        ScriptItem.appendScriptTooltip(stack, textConsumer);
        if (stack.method_57826(ModComponents.SCRIPT_DATA)) {
            textConsumer.accept(class_2561.method_43471("tooltip.courier.sealed")
                    .method_27695(class_124.field_1077, class_124.field_1056));
        }
        PackageContents contents = contents(stack);
        textConsumer.accept(class_2561.method_43469("tooltip.courier.package_slots",
                contents.stacks().size(), PackageContents.MAX_SLOTS).method_27692(class_124.field_1080));
        for (class_1799 s : contents.stacks()) {
            textConsumer.accept(class_2561.method_43470(" - ").method_10852(s.method_7964())
                    .method_27693(" x" + s.method_7947()).method_27692(class_124.field_1063));
        }
    }
}
