// Stands in for the UI framework's toolbar class: a container holding the form's command buttons.
package com.codename1.y;

import com.codename1.y.b.b_2;

public class be extends r {
    private static boolean global;

    be() { uiid = "Toolbar"; }

    /** Gives every form a toolbar. */
    public static void c(boolean on) { global = on; }

    /** The toolbar's height in pixels. */
    public int ai() { return A_(); }

    /** Fixes the toolbar's preferred height. */
    public void b_(int h) { p(h); }

    /** Sets the toolbar's laid-out height. */
    public void e(int h) { height = h; }

    /** Hides the toolbar (after an animation of ms milliseconds). */
    public void C(int ms) { v(false); }

    /** Adds a command button on the left side. */
    public void a(String name, ac icon, b_2 listener) {
        f_2 b = new f_2(name);
        if (icon != null) b.a(icon);
        b.g(listener);
        r(b);
    }
}
