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

    private int opacity, strokeColor;
    private float strokeThickness;
    private boolean strokeMillimetres;

    /** Fill opacity. */
    public e_2 h(int o) { opacity = o; return this; }

    /** Stroke colour. */
    public e_2 i(int c) { strokeColor = c; return this; }

    /** Stroke thickness, in millimetres when mm. */
    public e_2 a(float thickness, boolean mm) { strokeThickness = thickness; strokeMillimetres = mm; return this; }

    /** Rounded rectangle instead of a circle. */
    public e_2 a(boolean rect) { rectangle = rect; return this; }
}
