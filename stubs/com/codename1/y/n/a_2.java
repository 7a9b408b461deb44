// Stands in for the UI framework's busy-indicator overlay over a component.
package com.codename1.y.n;

import com.codename1.y.o;
import java.util.Map;
import java.util.WeakHashMap;

public class a_2 extends o {
    /**
     * The animation argument is ignored in this stub, while the framework shows the indicator with
     * the given animation.
     */
    private static final Map<o, a_2> shown = new WeakHashMap<>();

    /** Shows a busy indicator over the component; returns it (its style can be set). */
    public static synchronized a_2 a(o c) { return shown.computeIfAbsent(c, k -> new a_2()); }

    /** Shows a busy indicator with the given animation over the component. */
    public static a_2 a(o c, com.codename1.y.a.d_2 animation) { return a(c); }

    /** Removes the busy indicator over the component. */
    public static synchronized void b(o c) { shown.remove(c); }
}
