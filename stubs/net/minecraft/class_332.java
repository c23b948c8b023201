// Stand-in for Minecraft's DrawContext: records the strings and texture ids drawn.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing, unlike Minecraft: each call only appends its string or texture id to these lists.
 */
public class class_332 {
    public final List<String> strings = new ArrayList<>();
    public final List<class_2960> textures = new ArrayList<>();

    public void method_25302(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        textures.add(texture);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) { strings.add(text); }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        strings.add(text.getString());
    }
}
