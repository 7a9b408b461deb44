// Stands in for the UI framework's layered layout (components stacked on each other).
package com.codename1.y.e;

import com.codename1.y.o;
import com.codename1.y.r;
import java.util.HashMap;
import java.util.Map;

public class e_2 extends f_2 {
    private final Map<o, String> insets = new HashMap<>();

    /** The components layered, the first at the bottom. */
    public static r a(o... cs) {
        r box = new r(new e_2());
        box.d(cs);
        return box;
    }

    /** Sets a component's insets ("top right bottom left"). */
    public void a(o c, String inset) { insets.put(c, inset); }
}
