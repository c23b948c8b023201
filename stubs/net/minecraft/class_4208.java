// Stand-in for Minecraft's GlobalPos: a world and a position in it.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record class_4208(class_5321<class_1937> comp_2207, class_2338 comp_2208) {
    public static final Codec<class_4208> field_25066 = RecordCodecBuilder.create(instance -> instance.group(
            class_5321.createCodec(class_7924.WORLD).fieldOf("dimension").forGetter(class_4208::comp_2207),
            class_2338.CODEC.fieldOf("pos").forGetter(class_4208::comp_2208)
    ).apply(instance, class_4208::new));

    public static class_4208 method_19443(class_5321<class_1937> dimension, class_2338 pos) {
        return new class_4208(dimension, pos);
    }
}
