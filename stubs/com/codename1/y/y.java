// Stands in for the UI framework's font-glyph image class: a material glyph as an image in the style's colour.
package com.codename1.y;

import com.codename1.y.g.g_2;
import java.awt.image.BufferedImage;

public class y extends ac {
    private final char glyph;
    /**
     * In this stub the padding is only stored, while the framework insets the glyph by it within
     * the image.
     */
    private int padding;

    private y(char glyph, g_2 style, int size) {
        super(null, solid(size, 0xff000000 | style.k()));
        this.glyph = glyph;
    }

    // No glyph font is rendered: the image is a solid square of the foreground colour.
    private static BufferedImage solid(int size, int argb) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < size; i++) for (int j = 0; j < size; j++) img.setRGB(i, j, argb);
        return img;
    }

    /** The glyph in the style's colour, size millimetres high. */
    public static y a(char glyph, g_2 style, float size) {
        return new y(glyph, style, Math.max(1, (int) Math.round(u.c().a(1, false) * size)));
    }

    /** The glyph in the colour of the UIID's style. */
    public static y a(char glyph, String uiid, float size) {
        return a(glyph, com.codename1.y.g.j.a().a(uiid), size);
    }

    /** The glyph at the style font's height. */
    public static y a(char glyph, g_2 style) {
        return new y(glyph, style, Math.max(1, style.l().j()));
    }

    /** Sets the padding around the glyph. */
    public void d(int padding) { this.padding = padding; }

    /** The glyph as text. */
    public String r() { return String.valueOf(glyph); }

    /** A plain image of the glyph. */
    public ac q() { return new ac(null, pixels()); }
}
