// Stands in for the UI framework's infinite-progress (spinner) component.
package com.codename1.h;

import com.codename1.y.o;
import com.codename1.y.t;

public class g_2 extends o {
    /** Shows this spinner in a dialog without blocking and returns the dialog (dispose it when done). */
    public t t_() {
        t d = new t();
        d.a(new com.codename1.y.e.a_2());
        d.b("Center", this);
        d.b("Center", false);
        return d;
    }
}
