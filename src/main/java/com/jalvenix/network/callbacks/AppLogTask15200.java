/*
 * A Runnable that invokes AppLog.handle15200 with the AppLog, ExtendedForm, two byte[][] arrays,
 * ac, f_2 and Object fixed by create. run takes no input of its own.
 */
package com.jalvenix.network.callbacks;

// Method task for AppLog.handle15200(AppLog, ExtendedForm, byte[][], byte[][], ac, f_2, Object).
final class AppLogTask15200 implements Runnable {
    private final AppLog owner;
    private final ExtendedForm info;
    private final byte[][] first;
    private final byte[][] second;
    private final com.codename1.y.ac sink;
    private final com.codename1.y.f_2 handler;
    private final Object argument;

    /**
     * Private, so create is the only way to build one. The arrays are stored by reference, so
     * changes made to them before run are seen by handle15200.
     */
    private AppLogTask15200(AppLog owner, ExtendedForm info, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        this.owner = owner;
        this.info = info;
        this.first = first;
        this.second = second;
        this.sink = sink;
        this.handler = handler;
        this.argument = argument;
    }

    public static Runnable create(AppLog owner, ExtendedForm info, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        return new AppLogTask15200(owner, info, first, second, sink, handler, argument);
    }

    @Override
    public void run() {
        AppLog.handle15200(this.owner, this.info, this.first, this.second, this.sink, this.handler, this.argument);
    }
}
