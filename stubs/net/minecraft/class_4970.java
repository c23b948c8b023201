// Stand-in for Minecraft's AbstractBlock: settings and the hooks Courier overrides.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        if (settings.key == null) throw new IllegalStateException("Block id not set");
        this.settings = settings;
    }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        // Reads nothing from input: each decode applies the factory to fresh default settings.
        return MapCodec.unit(() -> factory.apply(class_2251.method_9637()));
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) { }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return new class_265(0, 0, 0, 1, 1, 1);
    }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    /**
     * Every setter but method_63500 ignores its arguments and returns this; only the key is
     * stored.
     */
    public static class class_2251 {
        class_5321<class_2248> key;
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_50013() { return this; }
        public class_2251 method_22488() { return this; }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
