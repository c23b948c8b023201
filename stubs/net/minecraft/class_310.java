// Stand-in for Minecraft's MinecraftClient: one per joined player, with that player's client copy and the open screen.
package net.minecraft;

public class class_310 {
    private static class_310 current;
    public final class_3222 serverPlayer;
    public final class_638 world;
    public final class_746 field_1724;
    public final class_327 textRenderer = new class_327();
    public class_437 currentScreen;

    public class_310(class_3222 player) {
        this.serverPlayer = player;
        this.world = new class_638(player.method_73183().method_27983());
        this.field_1724 = new class_746(world, player);
    }

    public static class_310 method_1551() { return current; }
    void makeCurrent() { current = this; }

    public void method_1507(class_437 screen) {
        current = this;
        currentScreen = screen;
        // Uses a fixed 427 by 240 size, where Minecraft passes the window's scaled width and
        // height.
        if (screen != null) screen.init(this, 427, 240);
    }

    public void execute(Runnable task) {
        current = this;
        task.run();
    }

    public void openHandledScreen(class_3917<?> type, int syncId, class_2561 title) {
        class_1703 handler = type.method_17434(syncId, field_1724.method_31548());
        method_1507(class_3929.create(handler, field_1724.method_31548(), title));
    }
}
