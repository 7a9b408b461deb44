// Stands in for the UI framework's component base class: parent, UIID, style, bounds; nothing is drawn.
package com.codename1.y;

import com.codename1.y.c.a_2;
import com.codename1.y.g.g_2;

public class o {
    r parent;
    String uiid = "Component";
    /**
     * This stub keeps one style for every state, while the framework keeps separate unselected,
     * selected, pressed and disabled styles.
     */
    private g_2 style = new g_2();
    int posX, posY, width, height, preferredHeight = -1;
    private String name;
    private final java.util.List<com.codename1.y.b.b_2> releaseListeners = new java.util.ArrayList<>();

    /** Sets the UIID (the theme's style name). */
    public void a(String uiid) { this.uiid = uiid; }

    /** The style. */
    public g_2 W() { return style; }

    /** The unselected style (the same one: nothing gets focus without a renderer). */
    public g_2 bk() { return style; }

    /** The style that applies in every state. */
    public g_2 bm() { return style; }

    /** Preferred size; subclasses compute their own. */
    protected a_2 a() {
        return new a_2(style.b(false, 1) + style.b(false, 3), style.q(0) + style.q(2));
    }

    /** The preferred size. */
    public a_2 al() { return a(); }

    /** Whether the component is shown in its container. */
    public boolean visible = true;

    /** Shows or hides the component. */
    public void v(boolean on) { visible = on; }

    /** The preferred height (the fixed one when set). */
    public int A_() { return preferredHeight >= 0 ? preferredHeight : a().b(); }

    /** Sets the component's name. */
    public void j(String name) { this.name = name; }

    /** Adds a listener run when a pointer is released over the component. */
    public void a(com.codename1.y.b.b_2 l) { releaseListeners.add(l); }

    /** Adds a pointer-released listener (as a(l)). */
    public void d(com.codename1.y.b.b_2 l) { a(l); }
    /** Removes a pointer-released listener. */
    public void e(com.codename1.y.b.b_2 l) { releaseListeners.remove(l); }
    /** A tap released over the component: runs its pointer-released listeners. */
    public void release() { releaseAt(0, 0); }
    /** A pointer released at the absolute point (x, y): runs the pointer-released listeners. */
    public void releaseAt(int x, int y) {
        com.codename1.y.b.a_2 evt = new com.codename1.y.b.a_2(this, x, y);
        for (com.codename1.y.b.b_2 l : new java.util.ArrayList<>(releaseListeners)) l.a(evt);
    }
    private final java.util.List<com.codename1.y.b.b_2> pressListeners = new java.util.ArrayList<>();
    /** Adds a listener run when a pointer is pressed on the component. */
    public void b(com.codename1.y.b.b_2 l) { pressListeners.add(l); }
    /** A pointer pressed on the component: runs its pointer-pressed listeners. */
    public void pressAt(int x, int y) {
        com.codename1.y.b.a_2 evt = new com.codename1.y.b.a_2(this, x, y);
        for (com.codename1.y.b.b_2 l : new java.util.ArrayList<>(pressListeners)) l.a(evt);
    }

    /** Removes a pointer-pressed listener. */
    public void c(com.codename1.y.b.b_2 l) { pressListeners.remove(l); }

    /** Fixes the preferred height. */
    public void p(int h) { preferredHeight = h; }

    /** The parent container. */
    public r au() { return parent; }

    /** Removes this component from its parent. */
    public void at() {
        if (parent != null) parent.remove(this);
    }

    /** The form this component is in. */
    public z aV() { return parent == null ? null : parent.aV(); }

    /** Repaint request: nothing is drawn. */
    public void s_() { }

    /** Paints the component: only a renderer would call it. */
    public void a(aa g) { }

    /** Paints the background: only a renderer would call it. */
    public void m(aa g) { }

    /** Whether the component lays out right to left. */
    public boolean bJ() { return rtl; }

    public int Y() { return posX; }

    public int Z() { return posY; }

    public int ae() { return width; }

    /** The preferred width. */
    public int u_() { return width; }

    public int ah() { return height; }
    /** The absolute x: the parents' positions less their scroll. */
    public int aB() { return (parent == null ? 0 : parent.aB() - parent.scrollX) + posX; }
    /** The absolute y: the parents' positions less their scroll. */
    public int aC() { return (parent == null ? 0 : parent.aC() - parent.scrollY) + posY; }
    /** The width with the left and right margins. */
    public int af() { return width + style.b(false) + style.c(false); }
    boolean enabled = true;
    /**
     * In this stub focusable is only stored, while in the framework it decides whether the
     * component can take focus.
     */
    private boolean focusable = true;
    boolean initialized;
    /** Enables or disables the component. */
    public void b_(boolean on) { enabled = on; }
    /** Whether the component takes focus when tapped. */
    public void e(boolean on) { focusable = on; }
    /** Gives the component the focus of its form. */
    public void bz() { z f = aV(); if (f != null) f.focused = this; }
    /** Called once the component is in a shown form. */
    protected void e() { }
    /** Called when the component leaves its form. */
    protected void f() { }
    /** Runs e() once, on this component and (for containers) its children, when its form shows. */
    void init() { if (!initialized) { initialized = true; e(); } }
    /** Pointer pressed on this component at (x, y): runs its pointer-pressed listeners. */
    public void c_(int x, int y) { pressAt(x, y); }
    /** Pointer released on this component at (x, y): runs its pointer-released listeners. */
    public void c(int x, int y) { releaseAt(x, y); }
    /** Pointer dragged on this component to (x, y): its form runs its pointer-dragged listeners. */
    public void e(int x, int y) { z f = aV(); if (f != null) f.dragTo(x, y); }
    /** Whether the absolute point lies inside the component. */
    public boolean k(int x, int y) { return x >= aB() && x < aB() + width && y >= aC() && y < aC() + height; }

    /** The theme manager that styles this component. */
    public com.codename1.y.g.j X() { return com.codename1.y.g.j.a(); }

    /** Sets the component's style. */
    public void e(g_2 s) { style = s; }

    /** Whether the component has been initialized on a shown form. */
    public boolean bC() { return initialized; }

    private boolean rtl, hidden;

    /** Sets right-to-left. */
    public void h(boolean on) { rtl = on; }

    /** Hides the component (and takes it out of layout). */
    public void B(boolean on) { hidden = on; }

    /** Paints the background: no renderer, nothing is drawn. */
    protected void r(aa g) { }

    /** The bounds: size. */
    public a_2 aQ() { return new a_2(width, height); }
}
