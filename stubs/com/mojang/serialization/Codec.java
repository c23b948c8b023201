// Stand-in for DataFixerUpper's Codec: encodes to and decodes from plain Java values (maps, lists, strings, numbers, booleans); a failure throws IllegalStateException.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    /**
     * encode and decode take no DynamicOps and return the value itself, whereas the library's
     * Codec takes a DynamicOps and returns a DataResult.
     */
    Object encode(A value);
    A decode(Object value);
    Codec<String> STRING = of(s -> s, o -> cast(o, String.class));
    Codec<Integer> INT = of(i -> i, o -> cast(o, Number.class).intValue());

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            public Object encode(A value) { return encoder.apply(value); }
            public A decode(Object value) { return decoder.apply(value); }
        };
    }

    static <T> T cast(Object o, Class<T> type) {
        if (!type.isInstance(o)) throw new IllegalStateException("Not a " + type.getSimpleName() + ": " + o);
        return type.cast(o);
    }


    default Codec<List<A>> listOf(int min, int max) {
        return of(list -> {
            check(list.size(), min, max);
            List<Object> out = new ArrayList<>();
            for (A a : list) out.add(encode(a));
            return out;
        }, o -> {
            List<?> in = cast(o, List.class);
            check(in.size(), min, max);
            List<A> out = new ArrayList<>();
            for (Object e : in) out.add(decode(e));
            return List.copyOf(out);
        });
    }

    private static void check(int size, int min, int max) {
        if (size < min || size > max) throw new IllegalStateException("List size " + size + " outside [" + min + ", " + max + "]");
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), o -> to.apply(decode(o)));
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.of(name, this); }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return of(map -> {
            Map<Object, Object> out = new LinkedHashMap<>();
            map.forEach((k, v) -> out.put(keys.encode(k), values.encode(v)));
            return out;
        }, o -> {
            Map<K, V> out = new LinkedHashMap<>();
            cast(o, Map.class).forEach((k, v) -> out.put(keys.decode(k), values.decode(v)));
            return out;
        });
    }
}
