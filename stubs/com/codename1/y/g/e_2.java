// Stands in for the UI framework's round border builder.
package com.codename1.y.g;

public class e_2 extends a_2 {
    private int radius;
    private boolean rectangle;

    public static e_2 u() { return new e_2(); }

    /** Fill colour. */
    public e_2 f(int c) { color = c; return this; }

    /** Corner radius (rectangle mode). */
    public e_2 j(int r) { radius = r; return this; }

    /** Rounded rectangle instead of a circle. */
    public e_2 a(boolean rect) { rectangle = rect; return this; }
}
