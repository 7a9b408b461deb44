// Stands in for the UI framework's progress animation of a given size (nothing is drawn).
package com.codename1.y.a;

public class d_2 {
    private d_2() { }

    /** A progress animation of the size. */
    public static d_2 a(int size) { return new d_2(); }
}
