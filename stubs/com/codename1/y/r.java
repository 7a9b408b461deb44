// Stands in for the UI framework's container class: keeps its layout, children and their constraints.
package com.codename1.y;

import com.codename1.y.c.a_2;
import com.codename1.y.e.f_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class r extends o {
    private final List<o> children = new ArrayList<>();
    private final Map<o, Object> constraints = new HashMap<>();
    private f_2 layout;
    private boolean scrollableX, scrollableY;
    int scrollX, scrollY;
    private final List<com.codename1.y.b.g_2> scrollListeners = new ArrayList<>();

    private o lead;

    /** Makes c the lead component: taps anywhere in the container go to it. */
    public void s(o c) { lead = c; }

    public r() { this(new com.codename1.y.e.c_2()); }

    public r(f_2 layout) {
        this.layout = layout;
        uiid = "Container";
    }

    public r(f_2 layout, String uiid) {
        this(layout);
        this.uiid = uiid;
    }

    /** Where children go: the container itself, a form's content pane. */
    r target() { return this; }

    /** Adds a component; returns this container for chaining. */
    public r r(o c) {
        b(null, c);
        return this;
    }

    /** Adds a component with a layout constraint ("Center", "North" ...). */
    public void b(Object constraint, o c) {
        r t = target();
        if (c.parent != null) throw new IllegalArgumentException("Component is already contained in another container");
        c.parent = t;
        t.children.add(c);
        if (constraint != null) t.constraints.put(c, constraint);
        if (c.aV() != null && c.aV().initialized) c.init();
    }

    /** The deepest component at the absolute point (x, y), or null. */
    public o r(int x, int y) {
        for (o c : J(true)) {
            if (!c.k(x, y)) continue;
            o in = c instanceof r ? ((r) c).r(x, y) : null;
            return in != null ? in : c;
        }
        return null;
    }

    @Override
    void init() {
        super.init();
        for (o c : J(true)) c.init();
    }

    /** Adds all the components. */
    public void d(o[] cs) {
        for (o c : cs) r(c);
    }

    void remove(o c) {
        children.remove(c);
        constraints.remove(c);
        c.parent = null;
    }

    /** Puts next in the place of current. */
    public void b(o current, o next, Object transition) {
        r t = current.parent;
        int i = t.children.indexOf(current);
        Object constraint = t.constraints.get(current);
        t.remove(current);
        next.parent = t;
        t.children.add(i, next);
        if (constraint != null) t.constraints.put(next, constraint);
    }

    /** The children, in order. */
    public List<o> J(boolean includeHidden) { return new ArrayList<>(target().children); }

    public f_2 i() { return target().layout; }

    public void a(f_2 layout) { target().layout = layout; }

    /** Inserts a component at the index. */
    public void a(int index, o c) {
        r t = target();
        if (c.parent != null) throw new IllegalArgumentException("Component is already contained in another container");
        c.parent = t;
        t.children.add(index, c);
    }
    /**
     * Lays out again: children take their preferred sizes, one below the other (side by side in a
     * flow, on top of each other when layered); nothing is drawn.
     */
    public void bZ() {
        int x = 0, y = 0;
        for (o c : J(true)) {
            a_2 d = c.a();
            c.width = d.a();
            c.height = c.preferredHeight >= 0 ? c.preferredHeight : d.b();
            c.posX = x;
            c.posY = y;
            f_2 l = target().layout;
            if (l instanceof com.codename1.y.e.c_2) x += c.width;
            else if (!(l instanceof com.codename1.y.e.e_2)) y += c.height;
            if (c instanceof r) ((r) c).bZ();
        }
    }
    /** Lays out again (the framework does it before the next paint). */
    public void R() { bZ(); }
    /** Adds a listener told of each scroll: new x, new y, old x, old y. */
    public void a(com.codename1.y.b.g_2 l) { scrollListeners.add(l); }
    /** Scrolls the content to y, as a drag does, and tells the scroll listeners. */
    public void scroll(int y) {
        r t = target();
        int old = t.scrollY;
        t.scrollY = y;
        for (com.codename1.y.b.g_2 l : new ArrayList<>(scrollListeners)) l.a(t.scrollX, y, t.scrollX, old);
    }

    /** Scrolls so the component is visible. */
    public void x(o c) { au.a(this, c); }

    /** Removes all the children. */
    public void o_() {
        for (o c : J(true)) target().remove(c);
    }

    /** Revalidates now. */
    public void cb() { bZ(); }

    public void e(boolean scrollable) { scrollableX = scrollable; }

    public void I(boolean scrollable) { scrollableY = scrollable; }

    @Override
    protected a_2 a() {
        int w = 0, h = 0;
        for (o c : J(true)) {
            a_2 d = c.a();
            w = Math.max(w, d.a());
            h += d.b();
        }
        a_2 own = super.a();
        return new a_2(w + own.a(), h + own.b());
    }

    /** Adds a component. */
    public void a(o c) { r(c); }
}
