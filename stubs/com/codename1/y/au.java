// Stands in for the UI framework's scrolling helper.
package com.codename1.y;

public class au {
    /** Scrolls the container so the component is visible. */
    public static void a(o container, o c) {
        a(container, c, 0);
    }
    /** Scrolls the container so the component's top sits offset pixels below the visible top. */
    public static void a(o container, o c, int offset) {
        if (container instanceof r) ((r) container).target().scrollY = c.Z() - offset;
    }
    /** Whether scrolls are animated (nothing is drawn, so they all jump). */
    public static void a(boolean smooth) {
        smoothScrolling = smooth;
    }
    static boolean smoothScrolling;
}
