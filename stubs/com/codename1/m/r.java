// Stands in for the UI framework's network progress event: total length and bytes read so far.
package com.codename1.m;

public class r extends com.codename1.y.b.a_2 {
    private final int length, progress;

    public r(Object source, int length, int progress) {
        super(source);
        this.length = length;
        this.progress = progress;
    }

    /** Total length in bytes, -1 when unknown. */
    public int e() {
        return length;
    }

    /** Bytes read so far. */
    public int f() {
        return progress;
    }
}
