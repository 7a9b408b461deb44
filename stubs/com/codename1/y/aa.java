// Stands in for the UI framework's graphics class: keeps the drawing state; nothing is drawn (no renderer).
package com.codename1.y;

import com.codename1.y.c.c_2;

public class aa {
    private int color;
    private x font;
    private boolean antiAliased;
    private int alpha = 255;

    public void a(int c) { color = c; }

    public void a(x f) { font = f; }

    public void a(boolean on) { antiAliased = on; }

    public void d(int a) { alpha = a; }

    /** Fills a shape: no renderer, nothing is drawn. */
    public void b(c_2 shape) { }

    /** Strokes a shape: no renderer, nothing is drawn. */
    public void a(c_2 shape, az stroke) { }

    /** Draws text: no renderer, nothing is drawn. */
    public void a(String text, int x, int y) { }

    private int tx, ty;

    /** Translates the origin. */
    public void a(int x, int y) { tx += x; ty += y; }
}
