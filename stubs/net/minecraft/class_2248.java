// Stand-in for Minecraft's Block: builds its states from appendProperties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2248 extends class_4970 implements class_1935 {
    static final Map<class_2248, class_1792> ITEMS = new HashMap<>();
    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        stateManager = builder.build();
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> property : stateManager.properties) values.put(property, property.getValues().get(0));
        defaultState = new class_2680(this, values);
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { }
    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) { }
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) { }

    public String getTranslationKey() {
        // Keeps any '/' in the path, where Minecraft turns it into '.' in a translation key.
        class_2960 id = settings.key.getValue();
        return "block." + id.namespace() + "." + id.path();
    }

    @Override
    public class_1792 method_8389() { return ITEMS.getOrDefault(this, class_1802.field_8162); }

    @Override
    public String toString() { return "Block{" + settings.key.getValue() + "}"; }
}
