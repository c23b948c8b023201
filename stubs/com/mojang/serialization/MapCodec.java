// Stand-in for DataFixerUpper's MapCodec: reads and writes entries of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract void encode(A value, Map<String, Object> map);
    public abstract A decode(Map<?, ?> map);

    public static <A> MapCodec<A> of(String name, Codec<A> codec) {
        return new MapCodec<>() {
            public void encode(A value, Map<String, Object> map) { map.put(name, codec.encode(value)); }

            public A decode(Map<?, ?> map) {
                // A missing key throws here, whereas the library's MapCodec decode gives an error
                // DataResult.
                if (!map.containsKey(name)) throw new IllegalStateException("No key " + name);
                return codec.decode(map.get(name));
            }
        };
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public void encode(A v, Map<String, Object> map) {}
            public A decode(Map<?, ?> map) { return value.get(); }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }

    public Codec<A> codec() {
        return Codec.of(a -> {
            Map<String, Object> map = new LinkedHashMap<>();
            encode(a, map);
            return map;
        }, o -> decode(Codec.cast(o, Map.class)));
    }
}
