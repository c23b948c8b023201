/*
 * Client entry point: binds the mailbox screen handler type to MailboxScreen, puts the mailbox
 * block on a render layer, registers the pigeon model layer and renderer, and installs receivers
 * for two server-to-client payloads. Each receiver defers its work to the client's execute, so
 * screens are opened on the client thread rather than the network thread.
 */
package net.cyvedex.courier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.cyvedex.courier.block.ModBlocks;
import net.cyvedex.courier.client.render.PigeonEntityModel;
import net.cyvedex.courier.client.render.PigeonEntityRenderer;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.entity.ModEntities;
import net.cyvedex.courier.network.OpenPackageScreenPayload;
import net.cyvedex.courier.network.OpenScriptScreenPayload;
import net.cyvedex.courier.registry.ModScreenHandlers;
import net.cyvedex.courier.screen.MailboxScreen;
import net.cyvedex.courier.screen.PackageSignScreen;
import net.cyvedex.courier.screen.ScriptScreen;

public class CourierClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each time a MAILBOX handler opens on the client, this factory builds the MailboxScreen
        // for it.
        class_3929.method_17542(ModScreenHandlers.MAILBOX, MailboxScreen::new);
        // Mailbox uses the cutout render layer.
        BlockRenderLayerMap.putBlock(ModBlocks.MAILBOX, class_11515.field_60925);
        // Pigeon model + renderer.
        EntityModelLayerRegistry.registerModelLayer(PigeonEntityModel.LAYER, PigeonEntityModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.PIGEON, PigeonEntityRenderer::new);
        // S2C: open the package sign screen for the hand the payload names.
        ClientPlayNetworking.registerGlobalReceiver(OpenPackageScreenPayload.ID, (payload, context) ->
                context.client().execute(() -> context.client().method_1507(
                        new PackageSignScreen(payload.mainHand()))));
        // S2C: open the script viewer/editor for the stack in the named hand.
        ClientPlayNetworking.registerGlobalReceiver(OpenScriptScreenPayload.ID, (payload, context) -> {
            class_310 client = context.client();
            client.execute(() -> {
                // Without field_1724 there is no hand to read a stack from, so the payload is
                // dropped.
                if (client.field_1724 == null) {
                    return;
                }
                // The payload carries only a flag: true picks field_5808, false picks field_5810,
                // and the same flag is passed on to ScriptScreen.
                class_1268 hand = payload.mainHand() ? class_1268.field_5808 : class_1268.field_5810;
                class_1799 stack = client.field_1724.method_5998(hand);
                // The stack is read from the local hand rather than sent in the payload; a stack
                // without SCRIPT_DATA opens with ScriptData.EMPTY.
                ScriptData data = stack.method_58695(ModComponents.SCRIPT_DATA, ScriptData.EMPTY);
                // The local player's profile name goes to ScriptScreen along with the payload's
                // editable flag.
                String selfName = client.field_1724.method_7334().name();
                client.method_1507(new ScriptScreen(data, payload.editable(), payload.mainHand(), selfName));
            });
        });
    }
}
