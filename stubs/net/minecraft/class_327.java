// Stand-in for Minecraft's TextRenderer: six pixels a character.
package net.minecraft;

public class class_327 {
    /**
     * Fixed six pixels a character; Minecraft measures each glyph's own width.
     */
    public int method_27525(class_2561 text) { return text.getString().length() * 6; }
}
