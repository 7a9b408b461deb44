// Stands in for the UI framework's layered layout (components stacked on each other).
package com.codename1.y.e;

import com.codename1.y.o;
import com.codename1.y.r;

public class e_2 extends f_2 {
    /** The components layered, the first at the bottom. */
    public static r a(o... cs) {
        r box = new r(new e_2());
        box.d(cs);
        return box;
    }
}
