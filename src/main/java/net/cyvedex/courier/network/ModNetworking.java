/*
 * Registers the four payload codecs and answers the two client-to-server payloads by writing a
 * ScriptData component onto the sender's held stack. registerCommon registers every payload type
 * before either receiver is installed. Each receiver finds the stack from the payload's hand flag,
 * checks the item, and takes the writer's name from the server-side player's profile rather than
 * from the client.
 */
package net.cyvedex.courier.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.item.ModItems;

/** Registers the payload types and the server's receivers for signing. */
public final class ModNetworking {
    private ModNetworking() {}

    /**
     * True selects class_1268.field_5808 and false selects field_5810, so the client chooses only
     * the hand, never the stack itself.
     */
    private static class_1799 heldStack(class_3222 player, boolean mainHand) {
        return player.method_5998(mainHand ? class_1268.field_5808 : class_1268.field_5810);
    }

    public static void registerCommon() {
        PayloadTypeRegistry.playS2C().register(OpenScriptScreenPayload.ID, OpenScriptScreenPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenPackageScreenPayload.ID, OpenPackageScreenPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SignScriptPayload.ID, SignScriptPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SignPackagePayload.ID, SignPackagePayload.CODEC);

        // The sender signs the script in the named hand as its writer.
        ServerPlayNetworking.registerGlobalReceiver(SignScriptPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            class_1799 stack = heldStack(player, payload.mainHand());
            // The payload carries no item, so the server checks what is held now. If the hand
            // holds anything else, the stack is left untouched and no reply is sent.
            if (stack.method_31574(ModItems.SCRIPT)) {
                stack.method_57379(ModComponents.SCRIPT_DATA,
                        new ScriptData(payload.message(), payload.to(), player.method_7334().name()));
            }
        });
        // Script data seals a package, so only an unsealed one can be signed.
        ServerPlayNetworking.registerGlobalReceiver(SignPackagePayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            class_1799 stack = heldStack(player, payload.mainHand());
            // The message is left empty, so a package carries only the recipient and the writer.
            if (stack.method_31574(ModItems.PACKAGE) && !stack.method_57826(ModComponents.SCRIPT_DATA)) {
                stack.method_57379(ModComponents.SCRIPT_DATA,
                        new ScriptData("", payload.to(), player.method_7334().name()));
            }
        });
    }
}
