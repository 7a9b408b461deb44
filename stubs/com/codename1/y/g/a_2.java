// Stands in for the UI framework's border class: empty, line, or compound of four sides.
package com.codename1.y.g;

public class a_2 {
    int thickness, color;
    private a_2[] sides;

    /** An empty border. */
    public static a_2 g() { return new a_2(); }

    /** A line border. */
    public static a_2 i(int thickness, int color) {
        a_2 b = new a_2();
        b.thickness = thickness;
        b.color = color;
        return b;
    }

    /** A border made of one border per side (top, bottom, left, right). */
    public static a_2 a(a_2 top, a_2 bottom, a_2 left, a_2 right) {
        a_2 b = new a_2();
        b.sides = new a_2[]{top, bottom, left, right};
        return b;
    }

    /** The least width and height the border needs. */
    public int e() { return 2 * thickness; }

    public int d() { return 2 * thickness; }

    /** Paints the border's background and the border: no renderer, nothing is drawn. */
    public void a(com.codename1.y.aa g, com.codename1.y.o c) { }

    public void b(com.codename1.y.aa g, com.codename1.y.o c) { }
}
