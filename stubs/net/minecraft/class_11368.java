// Stand-in for Minecraft's ReadView: reads saved data from a map, values through their codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

public class class_11368 {
    public final Map<String, Object> data;
    public class_11368(Map<String, Object> data) { this.data = data; }
    public int method_71424(String key, int fallback) { return data.get(key) instanceof Number n ? n.intValue() : fallback; }
    public String method_71428(String key, String fallback) { return data.get(key) instanceof String s ? s : fallback; }
    public boolean getBoolean(String key, boolean fallback) { return data.get(key) instanceof Boolean b ? b : fallback; }

    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        if (!data.containsKey(key)) return Optional.empty();
        try {
            return Optional.of(codec.decode(data.get(key)));
        } catch (RuntimeException e) { return Optional.empty(); }
    }
}
