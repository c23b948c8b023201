/*
 * Registers three data component types: script data, package contents and compass signers. Each
 * one is built from its save codec and its network codec, and stored in class_7923.field_49658
 * under Ids.id of its name. The registrations run in the static field initializers, so they happen
 * when the class is first initialized.
 */
package net.cyvedex.courier.component;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9331;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;

/**
 * The mod's data components.
 */
public final class ModComponents {
    public static final class_9331<ScriptData> SCRIPT_DATA = register(
            "script_data", ScriptData.CODEC, ScriptData.PACKET_CODEC);

    public static final class_9331<PackageContents> PACKAGE_CONTENTS = register(
            "package_contents", PackageContents.CODEC, PackageContents.PACKET_CODEC);

    public static final class_9331<CompassSigners> COMPASS_SIGNERS = register(
            "compass_signers", CompassSigners.CODEC, CompassSigners.PACKET_CODEC);

    /**
     * Builds the component type from the codec for saving and the packet codec for syncing, then
     * registers it under the mod id plus the given name.
     */
    private static <T> class_9331<T> register(String name, Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        return class_2378.method_10230(class_7923.field_49658, Ids.id(name),
                class_9331.<T>method_57873().method_57881(codec).method_57882(packetCodec).method_57880());
    }

    /**
     * Calling this static method initializes the class, which runs the three static registrations
     * above; the log line is its only other work.
     */
    public static void initialize() {
        Courier.LOGGER.info("Registering data components for {}", Courier.MOD_ID);
    }

    private ModComponents() {
    }
}
