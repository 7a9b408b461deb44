// Stands in for the UI framework's style class: keeps colours, transparency, padding, margins, units, font, border, alignment.
package com.codename1.y.g;

import com.codename1.y.ac;
import com.codename1.y.x;

public class g_2 {
    private static final int TOP = 0, LEFT = 1, BOTTOM = 2, RIGHT = 3;
    private int bgColor, fgColor, bgTransparency, alignment = LEFT;
    private final int[] padding = new int[4], margin = new int[4];
    private byte[] paddingUnits = new byte[4], marginUnits = new byte[4];
    private x font;
    private a_2 border;
    private ac bgImage;

    public void a(int color) { bgColor = color; }

    public int c() { return bgColor; }

    public void e(int color) { fgColor = color; }

    public int k() { return fgColor; }

    public void h(int transparency) { bgTransparency = transparency; }

    public void b(int align) { alignment = align; }

    public int m() { return alignment; }

    public void a(x f) { font = f; }

    public x l() {
        if (font == null) font = x.a(0, 0, 0);
        return font;
    }

    public void a(a_2 b) { border = b; }

    /** Background image. */
    public void a(ac image) { bgImage = image; }

    /** Margin of a side (0 top, 1 left, 2 bottom, 3 right). */
    public void a(int side, int value) { margin[side] = value; }

    /** Padding of a side. */
    public void b(int side, int value) { padding[side] = value; }

    /** Sets all four margins (top, bottom, left, right). */
    public void a(int top, int bottom, int left, int right) { System.arraycopy(new int[]{top, bottom, left, right}, 0, margin, 0, 4); }

    /** Sets all four paddings (top, bottom, left, right). */
    public void b(int top, int bottom, int left, int right) { System.arraycopy(new int[]{top, bottom, left, right}, 0, padding, 0, 4); }

    /** Sets a margin side from a fractional value (rounded). */
    public void a(int side, float value) { margin[side] = Math.round(value); }

    public int q(int side) { return padding[side]; }

    public int r(int side) { return padding[side]; }

    /** Padding of a side, left and right swapped for right-to-left. */
    public int b(boolean rtl, int side) { return padding[rtl && side % 2 == 1 ? 4 - side : side]; }

    public void a(byte[] units) { marginUnits = units; }

    public void b(byte[] units) { paddingUnits = units; }

    public void k(int v) { margin[LEFT] = v; }
    public void i(int v) { margin[TOP] = v; }
    public void j(int v) { margin[BOTTOM] = v; }

    public void l(int v) { margin[RIGHT] = v; }

    public void p(int v) { padding[LEFT] = v; }

    public void o(int v) { padding[RIGHT] = v; }

    public void m(int v) { padding[TOP] = v; }

    public void n(int v) { padding[BOTTOM] = v; }

    public int b(boolean rtl) { return margin[rtl ? RIGHT : LEFT]; }

    public int c(boolean rtl) { return margin[rtl ? LEFT : RIGHT]; }

    public int d(boolean rtl) { return padding[rtl ? RIGHT : LEFT]; }

    public int e(boolean rtl) { return padding[rtl ? LEFT : RIGHT]; }

    /** The border, or null. */
    public a_2 I() { return border; }

    /** The background painter: the style itself. */
    public g_2 J() { return this; }

    /** Paints the background in the bounds: no renderer, nothing is drawn. */
    public void a(com.codename1.y.aa g, Object bounds) { }
}
