/*
 * Handles the sealed script that a wrapper produces: its tooltip shows the same To/From lines as
 * an unwrapped script, and using it asks the player's client to open the script screen without
 * edit rights. Only the server makes the decision, by comparing the user's profile name with the
 * stored recipient and sender. Anyone else gets a short message naming the intended recipient
 * instead.
 */
package net.cyvedex.courier.item;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.network.OpenScriptScreenPayload;

/**
 * A sealed script. Its To/From lines show in the tooltip, but only the named recipient or the
 * sender may open it.
 */
public class WrappedScriptItem extends class_1792 {

    public WrappedScriptItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Shares ScriptItem's helper, so wrapped and unwrapped scripts list To and From alike.
        ScriptItem.appendScriptTooltip(stack, textConsumer);
    }

    /** Opens the script screen read-only, but only for the sender or recipient. */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The client does nothing and reports success, since only a server player can be sent the
        // open-screen payload.
        if (world.method_8608() || !(user instanceof class_3222 serverPlayer)) {
            return class_1269.field_5812;
        }
        ScriptData data = stack.method_58694(ModComponents.SCRIPT_DATA);
        // A stack without script data does nothing but still reports success.
        if (data == null) return class_1269.field_5812;

        String reader = serverPlayer.method_7334().name();
        // Names are compared ignoring case, so a reader whose name differs from the stored one
        // only in capitals is still let in.
        boolean permitted = reader.equalsIgnoreCase(data.to()) || reader.equalsIgnoreCase(data.from());
        if (permitted) {
            // The first flag records whether the main hand was used; the second is false here,
            // where ScriptItem passes true.
            ServerPlayNetworking.send(serverPlayer,
                    new OpenScriptScreenPayload(hand == class_1268.field_5808, false));
        } else {
            // The true flag shows the refusal above the hotbar rather than in chat.
            serverPlayer.method_7353(class_2561.method_43469("message.courier.not_for_you", data.to()), true);
        }
        return class_1269.field_5812;
    }
}
