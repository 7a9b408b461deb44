// Stands in for the UI framework's toolbar class: a container holding the form's command buttons.
package com.codename1.y;

import com.codename1.y.b.b_2;

public class be extends r {
    private static boolean global;

    be() { uiid = "Toolbar"; }

    /** Gives every form a toolbar. */
    public static void c(boolean on) { global = on; }

    /** Adds a command button on the left side. */
    public void a(String name, ac icon, b_2 listener) {
        f_2 b = new f_2(name);
        if (icon != null) b.a(icon);
        b.g(listener);
        r(b);
    }
}
