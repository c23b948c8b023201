// Stand-in for Minecraft's MobEntityRenderer (with EntityRenderer and LivingEntityRenderer): holds the model, fills render states from the entity and picks a texture.
package net.minecraft;

public abstract class class_927<T extends class_1308, S extends class_10042, M extends class_583<S>> {
    protected final M model;
    /**
     * Context and shadow radius are ignored; Minecraft's renderer keeps the shadow radius.
     */
    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) { this.model = model; }
    public M getModel() { return model; }
    public abstract S method_55269();
    public abstract class_2960 method_3885(S state);

    public void method_62355(T entity, S state, float tickDelta) {
        state.field_53328 = entity.field_6012 + tickDelta;
        state.field_53450 = entity.limbPos;
        state.field_53451 = entity.limbSpeed;
    }

    public S getAndUpdateRenderState(T entity, float tickDelta) {
        S state = method_55269();
        method_62355(entity, state, tickDelta);
        return state;
    }
}
