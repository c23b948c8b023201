// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, Map<String, Object> savedStates) {
        super(key, server);
        this.persistentStateManager = new class_26(savedStates);
    }

    @Override
    public boolean method_8608() { return false; }
    public class_26 method_17983() { return persistentStateManager; }

    public <T extends class_1297> List<? extends T> method_18198(class_1299<T> filter, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> !e.isRemoved()).map(filter::downcast).filter(Objects::nonNull).filter(predicate).toList();
    }
}
