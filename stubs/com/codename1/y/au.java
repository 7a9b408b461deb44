// Stands in for the UI framework's scrolling helper.
package com.codename1.y;

public class au {
    /** Scrolls the container so the component is visible. */
    public static void a(o container, o c) {
        if (container instanceof r) ((r) container).target().scrollY = c.Z();
    }
}
