/*
 * Holds a written message with its recipient and sender as three strings, plus the codecs that
 * save it and send it over the network.
 */
package net.cyvedex.courier.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ScriptData(String message, String to, String from) {
    /**
     * Placeholder with all three fields set to empty strings.
     */
    public static final ScriptData EMPTY = new ScriptData("", "", "");

    /**
     * All three keys are required fields, so decoding data that lacks "message", "to" or "from"
     * fails.
     */
    public static final Codec<ScriptData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("message").forGetter(ScriptData::message),
            Codec.STRING.fieldOf("to").forGetter(ScriptData::to),
            Codec.STRING.fieldOf("from").forGetter(ScriptData::from)
    ).apply(instance, ScriptData::new));

    /**
     * Writes and reads the fields in a fixed order, message then to then from, so both sides must
     * use this same layout.
     */
    public static final class_9139<class_9129, ScriptData> PACKET_CODEC = class_9139.method_56436(
            class_9135.field_48554, ScriptData::message,
            class_9135.field_48554, ScriptData::to,
            class_9135.field_48554, ScriptData::from,
            ScriptData::new
    );
}
