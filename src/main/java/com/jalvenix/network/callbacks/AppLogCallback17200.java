/*
 * Captures an AppLog, two byte[][] arrays, an ac, an f_2 and an Object. On each a(Object) call it
 * hands them to AppLog.handle15400 with the argument cast to com.codename1.y.ac.
 */
package com.jalvenix.network.callbacks;

// Method callback for AppLog.handle15400(AppLog, byte[][], byte[][], ac, f_2, Object, ac).
final class AppLogCallback17200 implements com.codename1.z.m {
    private final AppLog owner;
    private final byte[][] first;
    private final byte[][] second;
    private final com.codename1.y.ac sink;
    private final com.codename1.y.f_2 handler;
    private final Object argument;

    /**
     * Only create calls this. The stored references are final, so repeated calls to a reuse the
     * same inputs.
     */
    private AppLogCallback17200(AppLog owner, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.sink = sink;
        this.handler = handler;
        this.argument = argument;
    }

    public static com.codename1.z.m create(AppLog owner, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        return new AppLogCallback17200(owner, first, second, sink, handler, argument);
    }

    @Override
    public void a(Object arg) {
        // The cast runs first, so a wrong argument type aborts with ClassCastException before
        // handle15400 is entered.
        AppLog.handle15400(this.owner, this.first, this.second, this.sink, this.handler, this.argument, (com.codename1.y.ac) arg);
    }
}
