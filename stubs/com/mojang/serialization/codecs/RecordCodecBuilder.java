// Stand-in for DataFixerUpper's RecordCodecBuilder, for records of two and three fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> field;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> field) {
        this.getter = getter;
        this.field = field;
    }

    private void write(O value, Map<String, Object> map) { field.encode(getter.apply(value), map); }
    private F read(Map<?, ?> map) { return field.decode(map); }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    public static final class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) { return new P2<>(a, b); }

        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b,
                RecordCodecBuilder<O, F3> c) {
            return new P3<>(a, b, c);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) {
        /**
         * apply ignores its instance argument and builds the MapCodec directly, whereas the
         * library's builder goes through the instance to produce an App that create unboxes.
         */
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> factory) {
            return new MapCodec<>() {
                public void encode(O value, Map<String, Object> map) {
                    a.write(value, map);
                    b.write(value, map);
                }

                public O decode(Map<?, ?> map) { return factory.apply(a.read(map), b.read(map)); }
            };
        }
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b, RecordCodecBuilder<O, F3> c) {
        public MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> factory) {
            return new MapCodec<>() {
                public void encode(O value, Map<String, Object> map) {
                    a.write(value, map);
                    b.write(value, map);
                    c.write(value, map);
                }

                public O decode(Map<?, ?> map) { return factory.apply(a.read(map), b.read(map), c.read(map)); }
            };
        }
    }
}
