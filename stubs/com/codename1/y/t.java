// Stands in for the UI framework's dialog class: a modal show blocks its caller until the dialog is disposed.
package com.codename1.y;

import com.codename1.y.g.g_2;

public class t extends z {
    private static volatile t shown;
    private final g_2 dialogStyle = new g_2();
    private volatile boolean showing;
    private z previous;
    private t previousDialog;
    private boolean disposeOnOutsideTap, autoDispose = true;

    public t() { this(""); }

    public t(String title) {
        super(title);
        uiid = "Dialog";
    }

    /** The style of the dialog's body. */
    public g_2 ck() { return dialogStyle; }

    /** Disposes when tapped outside its bounds. */
    public void M(boolean on) { disposeOnOutsideTap = on; }

    /** Whether pressing a command of the dialog disposes it. */
    public void K(boolean on) { autoDispose = on; }

    /** Shows the dialog at a position (packed); when modal, blocks until it is disposed. */
    public void b(String position, boolean modal) {
        previous = u.c().B();
        previousDialog = shown;
        showing = true;
        shown = this;
        // In this stub the position is ignored, while the framework places the packed dialog at
        // that position.
        show();
        if (modal) u.c().waitFor(() -> !showing);
    }

    /** Shows the dialog modally. */
    @Override
    public void cp() { b("Center", true); }

    /** Shows the dialog without blocking. */
    public void cq() { b("Center", false); }

    /** Disposes the dialog: the form below becomes current again and a blocked show returns. */
    public void cr() {
        if (!showing) return;
        showing = false;
        if (shown == this) shown = previousDialog;
        if (u.c().B() == this) u.c().setCurrent(previous);
    }

    /** Takes the dialog off the screen (as dispose does). */
    public void r() { cr(); }

    /** Whether the dialog is showing. */
    public boolean L_() { return showing; }
    /** Closes the dialog (as dispose does). */
    public void n() { cr(); }
    /** The dialog shown now (the top one), or null. */
    public static t current() { return shown; }

    @Override
    void commandRan() {
        if (autoDispose) cr();
    }
}
