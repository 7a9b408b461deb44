// Stands in for the UI framework's push callback interface.
package com.codename1.v;

public interface d_2 {
    /** A push arrived. */
    void a(String value);

    /** The device was registered for push. */
    void b(String deviceId);

    /** Push registration failed. */
    void a(String error, int code);
}
