/*
 * Per-frame pigeon data the renderer fills and the model reads: airborne, variant number, sitting.
 */
package net.cyvedex.courier.client.render;

import net.minecraft.class_10042;

public class PigeonEntityRenderState extends class_10042 {
    public static final int VARIANT_SALMON = 2;
    public static final int VARIANT_ADMIRAL = 3;

    public boolean flying;
    public int variant;
    public boolean sitting;
}
