/*
 * Client-to-server request carrying the hand flag, message and recipient for a script. The
 * writer's name is never sent; the server fills it in from the sender.
 */
package net.cyvedex.courier.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.cyvedex.courier.Ids;

/** Client to server: sign the script in the named hand with this message and recipient. */
public record SignScriptPayload(boolean mainHand, String message, String to) implements class_8710 {
    public static final class_8710.class_9154<SignScriptPayload> ID = new class_8710.class_9154<>(Ids.id("sign_script"));

    /**
     * The constructor receives the decoded values in the order of the pairs here, so these pairs
     * must follow the record's component order: mainHand, message, to.
     */
    public static final class_9139<class_9129, SignScriptPayload> CODEC = class_9139.method_56436(
            class_9135.field_48547, SignScriptPayload::mainHand,
            class_9135.field_48554, SignScriptPayload::message,
            class_9135.field_48554, SignScriptPayload::to,
            SignScriptPayload::new);

    @Override
    public class_8710.class_9154<SignScriptPayload> method_56479() {
        return ID;
    }
}
