// Stand-in for Minecraft's ModelPartBuilder: the cuboids of a part, each with its texture offset.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ) {}
    public final List<Cuboid> cuboids = new ArrayList<>();
    private int u, v;
    public static class_5606 method_32108() { return new class_5606(); }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * The dilation is dropped; cuboids keep only texture offset, origin and size.
     */
    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        cuboids.add(new Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ));
        return this;
    }
}
