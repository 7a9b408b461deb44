// Stands in for the UI framework's stroke class.
package com.codename1.y;

public class az {
    final int width, cap, join;
    final float miterLimit;

    public az(int width, int cap, int join, float miterLimit) {
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
    }
}
