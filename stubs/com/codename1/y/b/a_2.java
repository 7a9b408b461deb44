// Stands in for the UI framework's action event class.
package com.codename1.y.b;

public class a_2 {
    private final Object source;
    private final int x, y;
    private boolean consumed;

    public a_2(Object source) { this(source, 0, 0); }

    public a_2(Object source, int x, int y) { this.source = source; this.x = x; this.y = y; }

    /** The source: the component, command, browser or the error an event is about. */
    public Object j() { return source; }

    /** Consumes the event: later listeners are not called. */
    public void m() { consumed = true; }

    public boolean isConsumed() { return consumed; }

    public int o() { return x; }

    public int p() { return y; }
}
