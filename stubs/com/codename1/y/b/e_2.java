// Stands in for the UI framework's data-changed listener interface.
package com.codename1.y.b;

public interface e_2 {
    /** The data changed: type of change and index. */
    void a(int type, int index);
}
