// Stand-in for Minecraft's ItemGroup: icon, name, and the entries its collector lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    private class_1761(Supplier<class_1799> icon, class_2561 displayName, class_7914 entryCollector) {
        this.icon = icon;
        this.displayName = displayName;
        this.entryCollector = entryCollector;
    }

    /**
     * The supplier runs on every call here; Minecraft calls it once and keeps the stack.
     */
    public class_1799 getIcon() { return icon.get(); }
    public class_2561 method_7737() { return displayName; }

    public void method_47306(class_8128 context) {
        List<class_1799> stacks = new ArrayList<>();
        // Duplicate entries are kept here, whereas Minecraft throws when the same stack is added
        // twice to a tab.
        entryCollector.accept(context, item -> stacks.add(new class_1799(item)));
        displayStacks = stacks;
    }

    public List<class_1799> method_47313() { return displayStacks; }

    public static class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_2561 displayName = class_2561.method_43470("");
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(icon, displayName, entryCollector); }
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public record class_8128() {}
}
