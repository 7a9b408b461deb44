// Stands in for the UI framework's dimension class.
package com.codename1.y.c;

public class a_2 {
    private int width, height;

    public a_2(int width, int height) { this.width = width; this.height = height; }

    public int a() { return width; }

    public int b() { return height; }

    public void a(int w) { width = w; }

    public void b(int h) { height = h; }
}
