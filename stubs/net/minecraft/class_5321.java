// Stand-in for Minecraft's RegistryKey: interned, so keys compare by identity as in Minecraft.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> INTERNED = new ConcurrentHashMap<>();
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return (class_5321<T>) INTERNED.computeIfAbsent(registry.value + "/" + value,
                k -> new class_5321<>(registry.value, value));
    }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
        return (class_5321<class_2378<T>>) INTERNED.computeIfAbsent("root/" + id,
                k -> new class_5321<>(class_2960.method_60655("minecraft", "root"), id));
    }

    public static <T> Codec<class_5321<T>> createCodec(class_5321<? extends class_2378<T>> registry) {
        return Codec.STRING.xmap(s -> method_29179(registry, class_2960.parse(s)), k -> k.getValue().toString());
    }

    public class_2960 getValue() { return value; }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
