/*
 * Defers a call to AppLog.handle15300. create captures an AppLog, an ExtendedForm, two byte[][]
 * arrays, an ac, an f_2 and an Object, and each call to a(Object) forwards all of them plus the
 * incoming argument cast to String.
 */
package com.jalvenix.network.callbacks;

// Method callback for AppLog.handle15300(AppLog, ExtendedForm, byte[][], byte[][], ac, f_2, Object, String).
final class AppLogCallback15300 implements com.codename1.z.m {
    private final AppLog owner;
    private final ExtendedForm info;
    private final byte[][] first;
    private final byte[][] second;
    private final com.codename1.y.ac sink;
    private final com.codename1.y.f_2 handler;
    private final Object argument;

    /**
     * Private, so instances come only from create. The arrays are stored by reference, so changes
     * the caller makes later are seen when a runs.
     */
    private AppLogCallback15300(AppLog owner, ExtendedForm info, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        this.owner = owner;
        this.info = info;
        this.first = first;
        this.second = second;
        this.sink = sink;
        this.handler = handler;
        this.argument = argument;
    }

    public static com.codename1.z.m create(AppLog owner, ExtendedForm info, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        return new AppLogCallback15300(owner, info, first, second, sink, handler, argument);
    }

    @Override
    public void a(Object arg) {
        // The cast lets null through, but any non-String argument throws ClassCastException before
        // handle15300 is entered.
        AppLog.handle15300(this.owner, this.info, this.first, this.second, this.sink, this.handler, this.argument, (String) arg);
    }
}
