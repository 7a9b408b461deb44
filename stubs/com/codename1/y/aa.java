// Stands in for the UI framework's graphics class: keeps the drawing state; nothing is drawn on screen (no
// renderer), text only into an image's pixels.
package com.codename1.y;

import com.codename1.y.c.c_2;

public class aa {
    private int color;
    private x font;
    private boolean antiAliased;
    private int alpha = 255;
    /** The pixels drawn into, for an image's graphics; null on screen. */
    private final java.awt.Graphics2D image;

    public aa() { this(null); }

    aa(java.awt.Graphics2D image) { this.image = image; }

    public void a(int c) { color = c; }

    public void a(x f) { font = f; }

    public void a(boolean on) { antiAliased = on; }

    public void d(int a) { alpha = a; }

    /** Fills a shape: no renderer, nothing is drawn. */
    public void b(c_2 shape) { }

    /** Strokes a shape: no renderer, nothing is drawn. */
    public void a(c_2 shape, az stroke) { }

    /** Draws text with its top at (x, y): into an image's pixels; on screen, no renderer, nothing is drawn. */
    public void a(String text, int x, int y) {
        if (image != null) {
            image.setColor(new java.awt.Color(color));
            image.drawString(text, x + tx, y + ty + image.getFontMetrics().getAscent());
        }
    }

    private int tx, ty;

    /** Translates the origin. */
    public void a(int x, int y) { tx += x; ty += y; }
}
