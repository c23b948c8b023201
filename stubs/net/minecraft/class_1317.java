// Stand-in for Minecraft's SpawnRestriction: keeps each entity type's spawn rule.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1317 {
    public record Entry(String location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}
    public static final Map<class_1299<?>, Entry> RESTRICTIONS = new LinkedHashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, String location, class_2902.class_2903 heightmap,
            class_4306<T> predicate) {
        if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmap, predicate)) != null) {
            throw new IllegalStateException("Duplicate spawn restriction for " + type.getTranslationKey());
        }
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
