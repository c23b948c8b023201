// Stand-in for Fabric API's ServerPlayNetworking: server receivers, and sending to a player's client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        // Delivers in-process through an encode-decode round trip rather than a network packet.
        ClientPlayNetworking.receive(player.client, PayloadTypeRegistry.transmit(PayloadTypeRegistry.playS2C(), payload));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void receive(class_3222 player, class_8710 payload) {
        class_8710 decoded = PayloadTypeRegistry.transmit(PayloadTypeRegistry.playC2S(), payload);
        PlayPayloadHandler handler = RECEIVERS.get(decoded.method_56479().id());
        if (handler != null) handler.receive(decoded, new Context(player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player) {}
}
