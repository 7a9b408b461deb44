// Stands in for the UI framework's native interface base.
package com.codename1.x;

public interface b_2 {
    /** Whether the native side is supported on this platform. */
    boolean b();
}
