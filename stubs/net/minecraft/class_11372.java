// Stand-in for Minecraft's WriteView: writes saved data into a map, values through their codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> data = new LinkedHashMap<>();
    public void method_71465(String key, int value) { data.put(key, value); }
    public void method_71469(String key, String value) { data.put(key, value); }
    public void putBoolean(String key, boolean value) { data.put(key, value); }
    public <T> void method_71468(String key, Codec<T> codec, T value) { data.put(key, codec.encode(value)); }
    public class_11368 toReadView() { return new class_11368(data); }
}
