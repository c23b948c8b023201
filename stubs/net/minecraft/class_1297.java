// Stand-in for Minecraft's Entity: id, position, yaw, velocity, age, random, data tracker, custom name, and saved data through the custom-data hooks.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1299<?> type;
    private class_1937 world;
    protected final class_5819 field_5974;
    protected final class_2945 field_6011;
    public int field_6012;
    private double x, y, z;
    private float yaw;
    private class_243 velocity = class_243.ZERO;
    /**
     * Starts on the ground, unlike Minecraft, where onGround starts false.
     */
    private boolean onGround = true, sneaking, removed;
    private class_2561 customName;
    protected UUID uuid;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = new class_5819(world.method_8409().nextLong());
        this.uuid = new UUID(field_5974.nextLong(), field_5974.nextLong());
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) { }
    public class_1299<?> getType() { return type; }
    public UUID getUuid() { return uuid; }
    public int getId() { return id; }
    public class_1937 method_73183() { return world; }
    void setWorld(class_1937 world) { this.world = world; }

    public void teleportTo(class_1937 target) {
        world.entities.remove(this);
        target.spawnEntity(this);
    }

    public class_5819 method_59922() { return field_5974; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }

    /**
     * Pitch is ignored here; Minecraft also stores it.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public boolean method_24828() { return onGround; }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public class_2561 method_5797() { return customName; }
    public void setCustomName(class_2561 name) { this.customName = name; }
    public boolean method_5805() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        removed = true;
        world.entities.remove(this);
    }

    public double squaredDistanceTo(double ox, double oy, double oz) {
        return (x - ox) * (x - ox) + (y - oy) * (y - oy) + (z - oz) * (z - oz);
    }

    public double method_5858(class_1297 other) { return squaredDistanceTo(other.x, other.y, other.z); }
    public boolean method_5747(double fallDistance, float damagePerDistance, class_1282 damageSource) { return false; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.sounds.add(new class_1937.Sound(sound, x, y, z));
    }

    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        // Spawns even an empty stack, where Minecraft returns null and spawns nothing.
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.spawnEntity(item);
        return item;
    }

    protected void method_5652(class_11372 view) { }
    protected void method_5749(class_11368 view) { }

    public class_11372 save() {
        class_11372 view = new class_11372();
        // Only the custom-data hook writes here; Minecraft's entity save also writes position,
        // motion and UUID.
        method_5652(view);
        return view;
    }

    public void load(class_11368 view) { method_5749(view); }
    public void tick() { }
}
