// Stand-in for Minecraft's Random: a seeded java.util.Random, so runs repeat.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;
    public class_5819(long seed) { random = new Random(seed); }
    public int method_43048(int bound) { return random.nextInt(bound); }
    public float method_43057() { return random.nextFloat(); }
    public double method_43058() { return random.nextDouble(); }
    public long nextLong() { return random.nextLong(); }
}
