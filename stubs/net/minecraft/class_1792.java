// Stand-in for Minecraft's Item: settings, the hooks Courier overrides, and the translation key.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        // Minecraft throws NullPointerException here, not IllegalStateException.
        if (settings.key == null) throw new IllegalStateException("Item id not set");
        this.settings = settings;
    }

    public int getMaxCount() { return settings.maxCount; }
    public class_1299<?> getSpawnEggType() { return settings.spawnEgg; }

    public String getTranslationKey() {
        class_2960 id = settings.key.getValue();
        // Minecraft also turns slashes in the path into dots.
        return "item." + id.namespace() + "." + id.path();
    }

    @Override
    public class_1792 method_8389() { return this; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; }

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType,
            class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
    }

    @Override
    public String toString() { return settings.key.getValue().toString(); }

    public static class class_1793 {
        int maxCount = 64;
        class_5321<class_1792> key;
        class_1299<?> spawnEgg;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_72499(class_1299<?> type) {
            this.spawnEgg = type;
            return this;
        }
    }

    public interface class_9635 {
    }
}
