// Stand-in for Minecraft's PersistentStateManager: creates or decodes states, and encodes them on save.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, Object> saved;
    private final Map<class_10741<?>, class_18> loaded = new LinkedHashMap<>();
    public class_26(Map<String, Object> saved) { this.saved = new HashMap<>(saved); }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) loaded.computeIfAbsent(type, t -> saved.containsKey(type.id())
                ? type.codec().decode(saved.get(type.id())) : type.constructor().get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Object> save() {
        // Encodes every loaded state, dirty or not; Minecraft saves only states marked dirty.
        loaded.forEach((type, state) -> saved.put(type.id(), ((class_10741) type).codec().encode(state)));
        return Map.copyOf(saved);
    }
}
