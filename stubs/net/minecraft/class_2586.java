// Stand-in for Minecraft's BlockEntity: its world and position, saved through views.
package net.minecraft;

public abstract class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    /**
     * Unlike the host, the state is not checked against the type.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        if (type == null) throw new IllegalStateException("Block entity type not registered");
        this.field_11867 = pos;
    }

    public void setWorld(class_1937 world) { this.field_11863 = world; }
    public void method_5431() { }

    /** The host's hook before a replaced block's entity is removed: an inventory drops its contents. */
    public void onBlockReplaced(class_2338 pos, class_2680 oldState) {
        if (this instanceof class_1263 inventory && field_11863 != null) class_1264.method_5451(field_11863, pos, inventory);
    }

    protected void method_11007(class_11372 view) { }
    protected void method_11014(class_11368 view) { }

    public class_11372 save() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view;
    }

    public void load(class_11368 view) { method_11014(view); }
}
