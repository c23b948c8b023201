// Stand-in for Minecraft's LivingEntity: attributes from FabricDefaultAttributeRegistry, health, hands, fall damage and limb movement.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private float health;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    public float limbPos, limbSpeed;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        attributes = type == null ? new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).build()
                : FabricDefaultAttributeRegistry.get(type);
        if (attributes == null) throw new IllegalStateException("No attributes registered for " + type.getTranslationKey());
        health = method_6063();
    }

    public float method_6032() { return health; }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
        // In this stub, health reaching zero removes the entity at once; Minecraft's setHealth
        // only clamps, and death comes through its damage and death logic.
        if (this.health <= 0) remove();
    }

    public float method_6063() { return (float) attributes.getValue(class_5134.field_23716); }
    public void method_6025(float amount) { if (health > 0) setHealth(health + amount); }

    public boolean method_5747(double fallDistance, float damagePerDistance, class_1282 damageSource) {
        // This stub uses a fixed 3-block safe distance and no rounding; Minecraft reads the safe
        // fall distance and fall damage multiplier attributes and rounds the damage up.
        float damage = (float) Math.max(0, (fallDistance - 3.0) * damagePerDistance);
        if (damage <= 0) return false;
        setHealth(health - damage);
        return true;
    }

    public void fall(double distance) { method_5747(distance, 1.0F, new class_1282("fall")); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    protected class_3414 method_6002() { return null; }
    protected float method_6107() { return 1.0F; }
    public void method_6007() { }

    @Override
    public void tick() {
        method_6007();
        super.tick();
    }
}
