/*
 * Server-to-client message that names the hand holding the stack and whether the script screen
 * should allow editing. ModNetworking registers ID and CODEC for the play phase.
 */
package net.cyvedex.courier.network;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.cyvedex.courier.Ids;

/** Server to client: open the script screen for the stack in the named hand. */
public record OpenScriptScreenPayload(boolean mainHand, boolean editable) implements class_8710 {
    public static final class_8710.class_9154<OpenScriptScreenPayload> ID = new class_8710.class_9154<>(Ids.id("open_script_screen"));

    /**
     * Fields go on the wire in this order, mainHand then editable, and are read back in the same
     * order into the constructor.
     */
    public static final class_9139<class_9129, OpenScriptScreenPayload> CODEC = class_9139.method_56435(
            class_9135.field_48547, OpenScriptScreenPayload::mainHand,
            class_9135.field_48547, OpenScriptScreenPayload::editable,
            OpenScriptScreenPayload::new);

    @Override
    public class_8710.class_9154<OpenScriptScreenPayload> method_56479() {
        return ID;
    }
}
