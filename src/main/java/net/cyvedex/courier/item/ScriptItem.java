package net.cyvedex.courier.item;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.network.OpenScriptScreenPayload;

/**
 * A script with "to" and "from" fields. Using it opens the script editor; using a written
 * script on a wrapper block turns it into a {@link WrappedScriptItem}.
 */
public class ScriptItem extends class_1792 {

    public ScriptItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /** On the server, tells the player's client to open the script editor. */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The client and non-server players report success with no effect.
        if (world.method_8608() || !(user instanceof class_3222 serverPlayer)) {
            return class_1269.field_5812;
        }
        // The true flag, unlike the wrapped script's false, marks the screen as editable.
        ServerPlayNetworking.send(serverPlayer, new OpenScriptScreenPayload(hand == class_1268.field_5808, true));
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        appendScriptTooltip(stack, textConsumer);
    }

    /** To:/From: lines for any item carrying {@link ModComponents#SCRIPT_DATA}. */
    static void appendScriptTooltip(class_1799 stack, Consumer<class_2561> textConsumer) {
        ScriptData data = stack.method_58694(ModComponents.SCRIPT_DATA);
        if (data == null) return;
        // Blank fields are left out, so an item with empty To and From adds no lines.
        if (!data.to().isEmpty()) {
            textConsumer.accept(class_2561.method_43469("tooltip.courier.to", data.to()).method_27692(class_124.field_1080));
        }
        if (!data.from().isEmpty()) {
            textConsumer.accept(class_2561.method_43469("tooltip.courier.from", data.from()).method_27692(class_124.field_1080));
        }
    }

    /** Using a written script on a wrapper block consumes it and gives a wrapped script with
     *  the same data. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!world.method_8320(context.method_8037()).method_27852(ModBlocks.WRAPPER)
                || !context.method_8041().method_57826(ModComponents.SCRIPT_DATA)) return class_1269.field_5811;
        class_1657 player = context.method_8036();
        // Without a player there is nobody to give the wrapped script to.
        if (player == null) return class_1269.field_5811;
        if (!world.method_8608()) {
            ScriptData data = context.method_8041().method_58694(ModComponents.SCRIPT_DATA);
            // Exactly one script is consumed even from a larger stack.
            context.method_8041().method_7934(1);
            class_1799 wrapped = new class_1799(ModItems.WRAPPED_SCRIPT);
            // The same data object is reused, so the wrapped script shows the same To and From.
            wrapped.method_57379(ModComponents.SCRIPT_DATA, data);
            // Drop the wrapped script if the inventory is full.
            if (!player.method_31548().method_7394(wrapped)) player.method_7328(wrapped, false);
            // A null player lets every nearby player hear the sound, the user included.
            world.method_8396(null, context.method_8037(),
                    class_3417.field_60855, class_3419.field_15245, 1.0F, 1.0F);
        }
        return class_1269.field_5812;
    }
}
