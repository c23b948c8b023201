/*
 * Defines the pigeon's three-dimensional part tree and poses it each frame from a
 * PigeonEntityRenderState. getTexturedModelData builds a root "pigeon" part with a "body" child,
 * and hangs the legs, both wings and the salmon and admiral extras under body. The constructor
 * looks those parts up by the same string names, so a renamed part must change in both places.
 * method_2819 first sets field_3665 on the variant parts. A sitting pigeon is then lowered and
 * stops there; otherwise a flying pigeon flaps its wings and a grounded one sways its body.
 */
package net.cyvedex.courier.client.render;

import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.cyvedex.courier.Ids;

/**
 * The pigeon model. The salmon and admiral variants show extra parts; a sitting
 * pigeon is lowered and hides its legs.
 */
public class PigeonEntityModel extends class_583<PigeonEntityRenderState> {
    /**
     * Layer key built from Ids.id("pigeon") and "main"; PigeonEntityRenderer passes it to
     * context.method_32167 to fetch the baked root handed to the constructor.
     */
    public static final class_5601 LAYER = new class_5601(Ids.id("pigeon"), "main");

    private final class_630 pigeon;
    private final class_630 body;
    private final class_630 legs;
    private final class_630 wing1;
    private final class_630 wing2;
    private final class_630 salmonHair;
    private final class_630 salmonTuff1;
    private final class_630 salmonTuff2;
    private final class_630 admiralTuffs;
    private final class_630 admiralTail;

    /**
     * Every name looked up here must exist in getTexturedModelData. The legs, wings and variant
     * parts are read from body, not root, because they were declared as body's children.
     */
    public PigeonEntityModel(class_630 root) {
        super(root);
        this.pigeon = root.method_32086("pigeon");
        this.body = this.pigeon.method_32086("body");
        this.legs = this.body.method_32086("legs");
        this.wing1 = this.body.method_32086("wing1");
        this.wing2 = this.body.method_32086("wing2");
        this.salmonHair = this.body.method_32086("salmon_hair");
        this.salmonTuff1 = this.body.method_32086("salmon_tuff1");
        this.salmonTuff2 = this.body.method_32086("salmon_tuff2");
        this.admiralTuffs = this.body.method_32086("admiral_tuffs");
        this.admiralTail = this.body.method_32086("admiral_tail");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // Root part placed at (1.5, 22, -1.5); every other part is nested under it, so the sitting
        // offset applied to it moves the whole bird.
        class_5610 pigeon = modelPartData.method_32117("pigeon",
                class_5606.method_32108(),
                class_5603.method_32090(1.5f, 22.0f, -1.5f));
        // Main block spans x from -4 to 1, that is 5 wide, 10 tall and 5 deep; the wing positions
        // below are measured against this span.
        class_5610 body = pigeon.method_32117("body",
                class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-4.0f, -10.0f, -1.0f, 5.0f, 10.0f, 5.0f, new class_5605(0.0f))
                        .method_32101(20, 5).method_32098(-3.0f, -7.0f, -2.0f, 3.0f, 1.0f, 1.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        // Two flat pieces: the first has zero depth and the second zero height.
        body.method_32117("legs",
                class_5606.method_32108()
                        .method_32101(1, 17).method_32098(-4.0f, 0.0f, 1.5f, 5.0f, 2.0f, 0.0f, new class_5605(0.0f))
                        .method_32101(10, 16).method_32098(-4.0f, 2.0f, -0.5f, 5.0f, 0.0f, 2.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        // Zero-width plane at x -4.25, a quarter unit outside the body's left face at -4; wing2
        // mirrors it at 1.25, a quarter outside the right face at 1.
        body.method_32117("wing1",
                class_5606.method_32108()
                        .method_32101(20, 8).method_32098(-4.25f, -4.0f, 0.0f, 0.0f, 4.0f, 3.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        body.method_32117("wing2",
                class_5606.method_32108()
                        .method_32101(20, 8).method_32098(1.25f, -4.0f, 0.0f, 0.0f, 4.0f, 3.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        body.method_32117("salmon_hair",
                class_5606.method_32108()
                        .method_32101(13, 25).method_32098(-4.0f, -10.0f, -1.25f, 5.0f, 5.0f, 0.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        // Both tufts share the same texture coordinates (24, 22) and differ only in x position,
        // -4.75 against 0.
        body.method_32117("salmon_tuff1",
                class_5606.method_32108()
                        .method_32101(24, 22).method_32098(-4.75f, -11.0f, 3.0f, 2.0f, 2.0f, 2.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        body.method_32117("salmon_tuff2",
                class_5606.method_32108()
                        .method_32101(24, 22).method_32098(0.0f, -11.0f, 3.0f, 2.0f, 2.0f, 2.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        body.method_32117("admiral_tuffs",
                class_5606.method_32108()
                        .method_32101(22, 23).method_32098(-4.0f, -14.5f, -0.75f, 5.0f, 5.0f, 0.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));
        body.method_32117("admiral_tail",
                class_5606.method_32108()
                        .method_32101(13, 22).method_32098(-4.0f, 0.0f, 4.0f, 5.0f, 0.0f, 3.0f, new class_5605(0.0f)),
                class_5603.method_32090(0, 0, 0));

        // The 32 by 32 here is the texture size that all the integer pairs passed to method_32101
        // above must fit inside.
        return class_5607.method_32110(modelData, 32, 32);
    }

    @Override
    public void method_2819(PigeonEntityRenderState state) {
        // The += offsets further down build on whatever pose this super call leaves for the frame.
        super.method_2819(state);

        // True only for variant 2; the two tufts copy this flag so all three salmon parts always
        // share one test.
        this.salmonHair.field_3665 = state.variant == PigeonEntityRenderState.VARIANT_SALMON;
        this.salmonTuff1.field_3665 = this.salmonHair.field_3665;
        this.salmonTuff2.field_3665 = this.salmonHair.field_3665;

        // Variant 3 alone shows the tufts and tail; any other variant, including 0 and 1, shows
        // neither extra set.
        this.admiralTuffs.field_3665 = state.variant == PigeonEntityRenderState.VARIANT_ADMIRAL;
        this.admiralTail.field_3665 = this.admiralTuffs.field_3665;

        // Sitting lowers the root by 2 on field_3656 and returns early, so no wing flap or body
        // sway is applied while sitting.
        if (state.sitting) {
            this.pigeon.field_3656 += 2.0f;
            this.legs.field_3665 = false;
            return;
        }

        // Needed because the sitting branch sets this flag to false and nothing else would turn it
        // back on once the pigeon stands.
        this.legs.field_3665 = true;

        if (state.flying) {
            // flap phase oscillating between 0 and 1
            final float rot = (class_3532.method_15362(state.field_53328 * 0.302f * 2.0f) + 1.0f) * 0.5f;
            // As rot runs from 0 to 1, wing1 goes from 90° to 65°, wing2 from -90° to -57.5°, and
            // the legs tilt from 10° to 20°.
            this.wing1.field_3674 = (float) Math.toRadians(90.0f - 25.0f * rot);
            this.wing2.field_3674 = (float) Math.toRadians(-90.0f + 32.5f * rot);
            this.legs.field_3654 = (float) Math.toRadians(10.0f + 10.0f * rot);
            // At rot 0, wing1 shifts -8 on x and wing2 shifts +5 on x and -3 on y. At rot 1 these
            // become -5.75, +3.75 and -2, and wing1 rises by 0.25.
            this.wing1.field_3657 += -8.0f + 2.25f * rot;
            this.wing1.field_3656 += 0.25f * rot;
            this.wing2.field_3657 += 5.0f - 1.25f * rot;
            this.wing2.field_3656 += -3.0f + 1.0f * rot;
        } else {
            // Grounded sway peaks at 0.15 × field_53451 radians; when field_53451 is 0 the body
            // stays upright.
            this.body.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662f) * 0.15f * state.field_53451;
        }
    }
}
