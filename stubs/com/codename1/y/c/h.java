// Stands in for the UI framework's rectangle class: a position and a size.
package com.codename1.y.c;

public class h {
    final int x, y, width, height;

    public h(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
