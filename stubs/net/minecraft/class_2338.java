// Stand-in for Minecraft's BlockPos (with Vec3i): three integer coordinates.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Objects;

public class class_2338 {
    public static final Codec<class_2338> CODEC = Codec.INT.listOf(3, 3)
            .xmap(l -> new class_2338(l.get(0), l.get(1), l.get(2)), p -> List.of(p.x, p.y, p.z));
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    @Override
    public boolean equals(Object o) { return o instanceof class_2338 v && v.x == x && v.y == y && v.z == z; }

    @Override
    public int hashCode() { return Objects.hash(x, y, z); }

    /**
     * Prints [x, y, z], where Minecraft's BlockPos prints BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }

    public class_2338 offset(class_2350 direction) {
        return new class_2338(method_10263() + direction.dx, method_10264() + direction.dy, method_10260() + direction.dz);
    }
}
