// Stands in for the UI framework's slider / progress component: a label with a value between a minimum and maximum.
package com.codename1.y;

public class ay extends ah {
    private int min, max = 100, value;
    private boolean editable, renderValueOnTop;

    public ay() { uiid = "Slider"; }

    /** Whether the user may drag the value. */
    public void f(boolean on) { editable = on; }

    public void A(int max) { this.max = max; }

    public void B(int min) { this.min = min; }

    /** Sets the value. */
    public void g(int v) { value = v; }

    /** The value. */
    public int h() { return value; }

    /** The range the value spans. */
    public double y() { return max - min; }

    /** Whether the value is shown as text on top. */
    public void d(boolean on) { renderValueOnTop = on; }
}
