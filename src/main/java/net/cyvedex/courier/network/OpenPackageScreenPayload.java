/*
 * Carries one boolean from server to client naming which hand holds the package whose sign screen
 * should open. ID ties it to its registered type and CODEC to its wire form.
 */
package net.cyvedex.courier.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.cyvedex.courier.Ids;

/** Server to client: open the package sign screen for the package in the named hand. */
public record OpenPackageScreenPayload(boolean mainHand) implements class_8710 {
    public static final class_8710.class_9154<OpenPackageScreenPayload> ID = new class_8710.class_9154<>(Ids.id("open_package_screen"));

    /**
     * With a single field, codec field_48547 reads and writes mainHand and rebuilds the payload
     * through the record constructor.
     */
    public static final class_9139<class_9129, OpenPackageScreenPayload> CODEC = class_9139.method_56434(
            class_9135.field_48547, OpenPackageScreenPayload::mainHand,
            OpenPackageScreenPayload::new);

    @Override
    public class_8710.class_9154<OpenPackageScreenPayload> method_56479() {
        return ID;
    }
}
