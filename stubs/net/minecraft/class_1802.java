// Stand-in for Minecraft's Items: air and the seeds that tame a pigeon.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    /**
     * Minecraft's seeds are block items; these are plain.
     */
    public static final class_1792 field_8317 = register("wheat_seeds");
    public static final class_1792 field_8309 = register("beetroot_seeds");
    public static final class_1792 field_46250 = register("melon_seeds");
    public static final class_1792 field_46249 = register("pumpkin_seeds");
    public static final class_1792 field_42711 = register("torchflower_seeds");

    private static class_1792 register(String path) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.parse(path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
