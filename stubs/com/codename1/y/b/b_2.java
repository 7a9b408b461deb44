// Stands in for the UI framework's action listener interface.
package com.codename1.y.b;

public interface b_2<T extends a_2> {
    void a(T evt);
}
