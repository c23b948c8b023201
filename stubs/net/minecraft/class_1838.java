// Stand-in for Minecraft's ItemUsageContext.
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    protected final class_3965 hit;
    private final class_1937 world;

    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_1937 method_8045() { return world; }
    public class_2338 method_8037() { return hit.pos(); }
    public class_1657 method_8036() { return player; }
    public class_1268 method_20287() { return hand; }
    /**
     * Reads the player's hand on each call, where Minecraft's context keeps the stack it was made
     * with.
     */
    public class_1799 method_8041() { return player.method_5998(hand); }
    public class_2350 method_8042() { return class_2350.fromYaw(player.method_36454()); }
}
