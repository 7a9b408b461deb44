// Stands in for the UI framework's text field class: text, hint, columns and input constraint.
package com.codename1.y;

public class bc extends o {
    private String text;
    private final String hint;
    private final int columns, constraint;

    public bc(String text, String hint, int columns, int constraint) {
        this.text = text;
        this.hint = hint;
        this.columns = columns;
        this.constraint = constraint;
        uiid = "TextField";
    }

    /** The text. */
    public String m() { return text; }

    /** Whether the on-screen keyboard is up: none is without a renderer. */
    public boolean bA() { return false; }
    /** Runs task once editing ends: at once, as no keyboard is up. */
    public void b(Runnable task) { task.run(); }
    /** Sets the text (as typing does). */
    public void b(String text) { this.text = text; }
}
