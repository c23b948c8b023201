// Stand-in for Minecraft's ServerPlayerEntity: advancement tracker, open screen handler and the client that joined as this player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private final class_2985 advancementTracker = new class_2985();
    public class_310 client;
    public class_1703 currentScreenHandler;
    private int nextSyncId;
    public class_3222(class_3218 world, GameProfile profile) { super(world, profile, null); }
    public class_3218 method_51469() { return (class_3218) method_73183(); }
    public class_2985 method_14236() { return advancementTracker; }

    @Override
    public OptionalInt method_17355(class_747 factory) {
        if (currentScreenHandler != null) closeHandledScreen();
        // Counts up without bound, where Minecraft wraps the sync id within 1 to 100.
        int syncId = ++nextSyncId;
        // A null handler goes unchecked here; Minecraft returns an empty result for it.
        currentScreenHandler = factory.factory().createMenu(syncId, method_31548(), this);
        if (client != null) client.openHandledScreen(currentScreenHandler.getType(), syncId, factory.name());
        return OptionalInt.of(syncId);
    }

    public void closeHandledScreen() {
        if (currentScreenHandler == null) return;
        currentScreenHandler.method_7595(this);
        currentScreenHandler = null;
        if (client != null && client.currentScreen instanceof class_465<?>) client.method_1507(null);
    }
}
