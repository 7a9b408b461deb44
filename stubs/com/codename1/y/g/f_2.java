// Stands in for the UI framework's round-rectangle border builder.
package com.codename1.y.g;

/**
 * Only stores settings and paints nothing, unlike the framework's border, which draws its rounded
 * rectangle, stroke and shadow.
 */
public class f_2 extends a_2 {
    private float cornerRadius, shadowSpread, shadowBlur;
    private int shadowOpacity, strokeOpacity;

    public static f_2 u() { return new f_2(); }

    public f_2 g(float radius) { cornerRadius = radius; return this; }

    public f_2 f(int c) { color = c; return this; }

    public f_2 i(int opacity) { shadowOpacity = opacity; return this; }

    private int strokeColor;
    private float strokeThickness;
    private boolean strokeMillimetres;
    public f_2 j(int c) { strokeColor = c; return this; }
    /** Stroke thickness, in millimetres when mm. */
    public f_2 a(float thickness, boolean mm) { strokeThickness = thickness; strokeMillimetres = mm; return this; }
    public f_2 h(int opacity) { strokeOpacity = opacity; return this; }

    public void d(float spread) { shadowSpread = spread; }

    public void e(float blur) { shadowBlur = blur; }
}
