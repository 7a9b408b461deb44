// Stands in for the UI framework's scroll listener.
package com.codename1.y.b;

public interface g_2 {
    /** The container scrolled to (x, y) from (oldX, oldY). */
    void a(int x, int y, int oldX, int oldY);
}
