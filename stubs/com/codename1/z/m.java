// Stands in for the UI framework's success callback interface.
package com.codename1.z;

public interface m<T> {
    void a(T value);
}
