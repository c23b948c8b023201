// Stand-in for Minecraft's MobEntity: navigation, controls and goals, made in the constructor.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected class_1331 field_6207;
    private final class_1333 lookControl;
    private final class_1408 navigation;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.lookControl = new class_1333(this);
        this.navigation = method_5965(world);
        if (!world.method_8608()) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.7);
    }

    protected void method_5959() { }
    protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    protected class_3414 method_5994() { return null; }

    @Override
    public void tick() {
        // As the host does: a full goal pass when age plus id is even or age is at most 1, else only the goals that run every tick.
        if ((field_6012 + getId()) % 2 != 0 && field_6012 > 1) field_6201.tickGoals(false);
        else field_6201.tick();
        super.tick();
    }
}
