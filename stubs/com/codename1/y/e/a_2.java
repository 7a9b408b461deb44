// Stands in for the UI framework's border layout (constraints "Center", "North", "South", "East", "West").
package com.codename1.y.e;

import com.codename1.y.o;
import com.codename1.y.r;

public class a_2 extends f_2 {
    private int centerBehavior;

    /** How the center component is placed (2: centered absolutely). */
    public void a(int behavior) { centerBehavior = behavior; }

    /** A container with the component centered absolutely. */
    public static r c(o c) {
        a_2 l = new a_2();
        l.a(2);
        r box = new r(l);
        box.b("Center", c);
        return box;
    }
}
