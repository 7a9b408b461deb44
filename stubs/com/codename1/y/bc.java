// Stands in for the UI framework's text field class: a one-line text area with a hint and columns.
package com.codename1.y;

public class bc extends ba {
    private final String hint;
    private final int columns;

    public bc(String text, String hint, int columns, int constraint) {
        super(text, constraint);
        this.hint = hint;
        this.columns = columns;
        uiid = "TextField";
    }

    /** Whether the on-screen keyboard is up: none is without a renderer. */
    public boolean bA() { return false; }
    /** Runs task once editing ends: at once, as no keyboard is up. */
    public void b(Runnable task) { task.run(); }
}
