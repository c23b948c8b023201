// Stand-in for Minecraft's ItemStack: an item, a count and a map of data components.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<class_1799> field_24671 = Codec.of(stack -> {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", class_7923.field_41178.getId(stack.method_7909()).toString());
        out.put("count", stack.count);
        Map<String, Object> components = new LinkedHashMap<>();
        stack.components.forEach((type, value) -> {
            if (type.codec() != null) components.put(class_7923.field_49658.getId(type).toString(), ((Codec) type.codec()).encode(value));
        });
        if (!components.isEmpty()) out.put("components", components);
        return out;
    }, o -> {
        Map<?, ?> in = Codec.cast(o, Map.class);
        class_1792 item = class_7923.field_41178.get(class_2960.parse(Codec.STRING.decode(in.get("id"))));
        if (item == null) throw new IllegalStateException("Unknown item " + in.get("id"));
        class_1799 stack = new class_1799(item, Codec.INT.decode(in.get("count")));
        if (in.get("components") instanceof Map<?, ?> components) {
            components.forEach((id, value) -> {
                class_9331 type = class_7923.field_49658.get(class_2960.parse((String) id));
                stack.components.put(type, type.codec().decode(value));
            });
        }
        return stack;
    });

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.of((buf, stack) -> {
        buf.writeInt(stack.method_7947());
        if (stack.method_7960()) return;
        buf.writeString(class_7923.field_41178.getId(stack.item).toString());
        Map<class_9331<?>, Object> sent = new LinkedHashMap<>(stack.components);
        sent.keySet().removeIf(type -> type.packetCodec() == null);
        buf.writeInt(sent.size());
        sent.forEach((type, value) -> {
            buf.writeString(class_7923.field_49658.getId(type).toString());
            ((class_9139) type.packetCodec()).encode(buf, value);
        });
    }, buf -> {
        int count = buf.readInt();
        if (count <= 0) return field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.parse(buf.readString())), count);
        for (int n = buf.readInt(); n > 0; n--) {
            class_9331 type = class_7923.field_49658.get(class_2960.parse(buf.readString()));
            stack.components.put(type, type.packetCodec().decode(buf));
        }
        return stack;
    });
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Taken from the item's settings here; Minecraft reads the stack's own max stack size
     * component, so a per-stack change would count there.
     */
    public int method_7914() { return method_7960() ? 1 : item.getMaxCount(); }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public class_1799 method_7972() { return method_46651(count); }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        T value = method_58694(type);
        return value != null ? value : fallback;
    }

    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }

    public class_2561 method_7964() {
        // A custom name component is ignored here; Minecraft's getName shows a stack's custom name
        // when one is set.
        return class_2561.method_43471(method_7909() instanceof class_1747 blockItem
                ? blockItem.getTranslationKey() : method_7909().getTranslationKey());
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
