/*
 * Picks the pigeon texture and fills PigeonEntityRenderState from a PigeonEntity for
 * PigeonEntityModel. method_62355 copies the entity's airborne state, variant and sitting flag
 * each frame. A matching custom name overrides the stored variant, and method_3885 then maps the
 * resulting number to one of four textures.
 */
package net.cyvedex.courier.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.cyvedex.courier.Ids;
import net.cyvedex.courier.entity.PigeonEntity;

public class PigeonEntityRenderer extends class_927<PigeonEntity, PigeonEntityRenderState, PigeonEntityModel> {
    private static final class_2960 TEXTURE = Ids.id("textures/entity/pigeon.png");
    private static final class_2960 TEXTURE_WHITE = Ids.id("textures/entity/pigeon_white.png");
    private static final class_2960 TEXTURE_SALMON = Ids.id("textures/entity/pigeon_salmon.png");
    private static final class_2960 TEXTURE_ADMIRAL = Ids.id("textures/entity/pigeon_admiral.png");

    public PigeonEntityRenderer(class_5617.class_5618 context) {
        super(context, new PigeonEntityModel(context.method_32167(PigeonEntityModel.LAYER)), 0.3f);
    }

    @Override
    public class_2960 method_3885(PigeonEntityRenderState state) {
        // Variant 1 gives the white texture, 2 salmon and 3 admiral; 0, negative values or
        // anything above 3 fall back to the plain texture.
        return switch (state.variant) {
            case 1 -> TEXTURE_WHITE;
            case PigeonEntityRenderState.VARIANT_SALMON -> TEXTURE_SALMON;
            case PigeonEntityRenderState.VARIANT_ADMIRAL -> TEXTURE_ADMIRAL;
            default -> TEXTURE;
        };
    }

    @Override
    public PigeonEntityRenderState method_55269() {
        return new PigeonEntityRenderState();
    }

    @Override
    public void method_62355(PigeonEntity entity, PigeonEntityRenderState state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        // Counts as flying whenever method_24828 is false.
        state.flying = !entity.method_24828();
        state.variant = entity.getVariant();

        // The name check is exact and case-sensitive, so "salmon_c0ral" keeps the stored variant.
        // The override changes only the rendered state, never the entity itself.
        if (entity.method_5797() != null) {
            final String name = entity.method_5797().getString();
            if ("Salmon_C0ral".equals(name)) {
                state.variant = PigeonEntityRenderState.VARIANT_SALMON;
            } else if ("AdmiralPuffer".equals(name)) {
                state.variant = PigeonEntityRenderState.VARIANT_ADMIRAL;
            }
        }

        state.sitting = entity.method_6172();
    }
}
