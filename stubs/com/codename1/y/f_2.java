// Stands in for the UI framework's button class: a label with action listeners and per-state styles.
package com.codename1.y;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.g.g_2;
import java.util.ArrayList;
import java.util.List;

public class f_2 extends ah {
    private final List<b_2> listeners = new ArrayList<>();
    private final g_2 pressedStyle = new g_2(), disabledStyle = new g_2(), selectedStyle = new g_2();
    private int gap;

    public f_2() { this(""); }

    public f_2(String text) {
        super(text);
        uiid = "Button";
    }

    /** Adds an action listener. */
    public void g(b_2 l) { listeners.add(l); }

    /** Removes an action listener. */
    public void h(b_2 l) { listeners.remove(l); }

    /** The pressed style. */
    public g_2 bn() { return pressedStyle; }

    /** The disabled style. */
    public g_2 bl() { return disabledStyle; }

    /** The selected style. */
    public g_2 bo() { return selectedStyle; }

    /** Sets the gap between icon and text. */
    public void l(int gap) { this.gap = gap; }

    /** A tap: runs the action listeners in order until one consumes the event; a disabled button ignores it. */
    public void press() {
        if (!enabled) return;
        a_2 evt = new a_2(this);
        for (b_2 l : new ArrayList<>(listeners)) {
            l.a(evt);
            if (evt.isConsumed()) break;
        }
    }
}
