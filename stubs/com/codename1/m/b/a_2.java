// Stands in for the UI framework's REST error-code handler interface.
package com.codename1.m.b;

public interface a_2 {
    /** An HTTP error code came back. */
    void a(c_2 response);
}
