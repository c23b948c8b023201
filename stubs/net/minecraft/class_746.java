// Stand-in for Minecraft's ClientPlayerEntity: the client's copy of a player, sharing its inventory and profile.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, class_3222 player) { super(world, player.method_7334(), player.method_31548()); }
}
