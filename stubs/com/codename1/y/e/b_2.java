// Stands in for the UI framework's box layout (0 = X axis, 1 = Y axis).
package com.codename1.y.e;

import com.codename1.y.o;
import com.codename1.y.r;

public class b_2 extends f_2 {
    private final int axis;

    public b_2(int axis) { this.axis = axis; }

    /** A vertical box layout. */
    public static b_2 a() { return new b_2(1); }

    /** A horizontal box layout. */
    public static b_2 e() { return new b_2(0); }

    /** A vertical box with the components. */
    public static r a(o... cs) {
        r box = new r(a());
        box.d(cs);
        return box;
    }
}
