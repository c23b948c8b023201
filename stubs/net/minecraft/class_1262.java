// Stand-in for Minecraft's Inventories: slot helpers and saving a list of stacks as "Items".
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    @SuppressWarnings("unchecked")
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            Map<String, Object> entry = new LinkedHashMap<>((Map<String, Object>) class_1799.field_24671.encode(stacks.get(i)));
            entry.put("Slot", i);
            items.add(entry);
        }
        // Leaves out "Items" when every slot is empty, whereas Minecraft's two-argument form
        // writes an empty list.
        if (!items.isEmpty()) view.data.put("Items", items);
    }

    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        if (!(view.data.get("Items") instanceof List<?> items)) return;
        for (Object o : items) {
            Map<?, ?> entry = (Map<?, ?>) o;
            int slot = ((Number) entry.get("Slot")).intValue();
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.field_24671.decode(entry));
        }
    }
}
