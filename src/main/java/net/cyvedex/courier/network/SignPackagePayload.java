/*
 * Client-to-server request to seal a package, carrying the hand flag and the recipient name. The
 * receiver in ModNetworking decides whether it takes effect.
 */
package net.cyvedex.courier.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.cyvedex.courier.Ids;

/** Client to server: seal the package in the named hand for this recipient. */
public record SignPackagePayload(boolean mainHand, String to) implements class_8710 {
    public static final class_8710.class_9154<SignPackagePayload> ID = new class_8710.class_9154<>(Ids.id("sign_package"));

    /**
     * mainHand is encoded with field_48547 and the recipient with field_48554, in that order, and
     * the constructor receives them in the same order.
     */
    public static final class_9139<class_9129, SignPackagePayload> CODEC = class_9139.method_56435(
            class_9135.field_48547, SignPackagePayload::mainHand,
            class_9135.field_48554, SignPackagePayload::to,
            SignPackagePayload::new);

    @Override
    public class_8710.class_9154<SignPackagePayload> method_56479() {
        return ID;
    }
}
