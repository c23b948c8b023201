// Stand-in for Minecraft's HandledScreens: the screen provider of each screen handler type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_3929 {
    public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new LinkedHashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A second provider for a type replaces the first here; Minecraft throws on duplicate
        // registration.
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static class_437 create(class_1703 handler, class_1661 inventory, class_2561 title) {
        class_3930 provider = PROVIDERS.get(handler.getType());
        if (provider == null) throw new IllegalStateException("No screen registered for " + handler.getType());
        return provider.create(handler, inventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
