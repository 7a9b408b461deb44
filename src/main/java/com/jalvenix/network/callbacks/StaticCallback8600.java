/*
 * A shared b_2 listener with no fields. Every a_2 event goes straight to the static
 * AppLog.handle8600, and get always returns the same instance.
 */
package com.jalvenix.network.callbacks;

// Shared static callback for AppLog.handle8600(a_2).
final class StaticCallback8600 implements com.codename1.y.b.b_2 {
    private static final StaticCallback8600 instance = new StaticCallback8600();

    private StaticCallback8600() {
    }

    public static com.codename1.y.b.b_2 get() {
        return instance;
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        AppLog.handle8600(evt);
    }
}
