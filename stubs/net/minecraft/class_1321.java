// Stand-in for Minecraft's TameableEntity: tamed flag, owner (by UUID, looked up among the server's players), sitting, and the sitting pose that SitGoal sets.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    private boolean tamed, sitting, inSittingPose;
    private UUID owner;
    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }
    public boolean method_6181() { return tamed; }
    /**
     * The updateAttributes flag is ignored here, while Minecraft uses it to refresh the attributes
     * that depend on being tamed.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) { this.tamed = tamed; }
    public void method_6174(class_1309 owner) { this.owner = owner == null ? null : owner.getUuid(); }
    public boolean method_6171(class_1309 entity) { return owner != null && owner.equals(entity.getUuid()); }

    public class_1309 method_35057() {
        // Without a server this gives null, so a client never sees the owner here; Minecraft finds
        // the owner by UUID in the entity's own world.
        if (owner == null || method_73183().method_8503() == null) return null;
        return method_73183().method_8503().method_3760().method_14571().stream()
                .filter(p -> owner.equals(p.getUuid())).findFirst().orElse(null);
    }

    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    public boolean method_6172() { return inSittingPose; }
    public void setInSittingPose(boolean inSittingPose) { this.inSittingPose = inSittingPose; }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        if (owner != null) view.method_71469("Owner", owner.toString());
        view.putBoolean("Tamed", tamed);
        view.putBoolean("Sitting", sitting);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        String id = view.method_71428("Owner", "");
        owner = id.isEmpty() ? null : UUID.fromString(id);
        tamed = view.getBoolean("Tamed", false);
        sitting = view.getBoolean("Sitting", false);
    }
}
