// Stands in for the UI framework's callback interface that a browser's JS callback answers through.
package com.codename1.z;

public interface q {
    void a(Object value);
}
