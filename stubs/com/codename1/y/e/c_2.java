// Stands in for the UI framework's flow layout (alignment 1 left, 4 center, 3 right; vertical 0 top, 4 middle, 2 bottom).
package com.codename1.y.e;

import com.codename1.y.o;
import com.codename1.y.r;

public class c_2 extends f_2 {
    private int align, valign;

    public c_2() { this(1); }

    public c_2(int align) { this(align, 0); }

    public c_2(int align, int valign) {
        this.align = align;
        this.valign = valign;
    }

    public void a(int align) { this.align = align; }

    private static r enclose(int align, int valign, o... cs) {
        r box = new r(new c_2(align, valign));
        box.d(cs);
        return box;
    }

    /** The components in a left-aligned flow. */
    public static r b(o... cs) { return enclose(1, 0, cs); }

    /** Centered. */
    public static r d(o... cs) { return enclose(4, 0, cs); }

    /** Centered in both directions. */
    public static r e(o... cs) { return enclose(4, 4, cs); }
    /** Right-aligned. */
    public static r i(o... cs) { return enclose(3, 0, cs); }
}
