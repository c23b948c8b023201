package net.cyvedex.courier.item;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_9280;
import net.minecraft.class_9334;
import net.cyvedex.courier.component.CompassSigners;
import net.cyvedex.courier.component.ModComponents;

/** Every 5 server ticks, writes the direction toward the other signer of each held copper
 *  compass into the stack's custom model data strings ("north", "east", "south", "west"
 *  relative to the holder's facing, or "empty" when there is nobody to point at). */
public final class CopperCompassTicker {
    private CopperCompassTicker() {}

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs on every fifth server tick counter value, e.g. ticks 0, 5, 10, so needles
            // refresh four times a second at 20 ticks per second.
            if (server.method_3780() % 5 != 0) return;
            for (class_3222 player : server.method_3760().method_14571()) {
                // Both hands are checked, so a compass in the off hand also points.
                update(player, player.method_6047());
                update(player, player.method_6079());
            }
        });
    }

    private static void update(class_3222 holder, class_1799 stack) {
        if (!stack.method_31574(ModItems.COPPER_COMPASS)) return;
        String state = computeState(holder, stack);
        // Only rewrite the component when the state changed.
        class_9280 current = stack.method_58694(class_9334.field_49637);
        // A missing component or an empty string list reads as "", which never equals a computed
        // state, so the first update always writes.
        String currentState = current != null && !current.comp_3356().isEmpty()
                ? current.comp_3356().get(0) : "";
        if (!state.equals(currentState)) {
            // Rewriting replaces the whole custom model data, dropping any floats, flags or colors
            // the stack had.
            stack.method_57379(class_9334.field_49637, new class_9280(
                    List.of(), List.of(), List.of(state), List.of()));
        }
    }

    /** "empty" when no partner can be found; otherwise the quarter the partner lies in. */
    private static String computeState(class_3222 holder, class_1799 stack) {
        CompassSigners signers = stack.method_58695(ModComponents.COMPASS_SIGNERS, CompassSigners.EMPTY);
        String other = signers.other(holder.method_7334().name());
        if (other == null) return "empty";
        // With no server reachable from the holder's world, the partner counts as missing.
        class_3222 target = holder.method_51469().method_8503() == null ? null
                : holder.method_51469().method_8503().method_3760().method_14566(other);
        if (target == null || target.method_51469() != holder.method_51469()) return "empty";   // offline or in another dimension
        double dx = target.method_23317() - holder.method_23317();
        double dz = target.method_23321() - holder.method_23321();
        // Too close to take a bearing.
        if (dx * dx + dz * dz < 1.0) return "north";
        // Relative bearing: 0 = dead ahead of the holder.
        float targetYaw = (float) Math.toDegrees(class_3532.method_15349(dz, dx)) - 90.0F;
        // Wrapped into [-180, 180), so each quarter below is one contiguous range; exactly -135 is
        // "west", and 135 up to 180 or below -135 is "south".
        float rel = class_3532.method_15393(targetYaw - holder.method_36454());
        if (rel >= -45.0F && rel < 45.0F) return "north";
        if (rel >= 45.0F && rel < 135.0F) return "east";
        if (rel < -45.0F && rel >= -135.0F) return "west";
        return "south";
    }
}
