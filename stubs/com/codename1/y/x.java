// Stands in for the UI framework's font class: size and approximate metrics (nothing is drawn).
package com.codename1.y;

public class x {
    private final int height;

    /**
     * In this stub face and style do not change the font, unlike the framework's system fonts.
     */
    private x(int size) {
        height = Math.max(1, (int) Math.round(u.c().a(size == 8 ? 2 : size == 16 ? 4 : 3, false)));
    }

    /** A system font; size 8 small, 0 medium, 16 large. */
    public static x a(int face, int style, int size) { return new x(size); }

    /** Line height in pixels. */
    public int j() { return height; }

    /** Approximate width of the text in pixels (half the height per character). */
    public int c(String text) { return text.length() * height / 2; }

    /** Pixel size. */
    public float w() { return height; }
}
