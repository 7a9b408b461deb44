// Stands in for the UI framework's local-notification callback interface.
package com.codename1.q;

public interface b_2 {
    /** A local notification with this id was opened. */
    void a(String notificationId);
}
