/*
 * A Runnable form of a call to AppLog.handle16800. create fixes an AppLog, two byte[][] arrays, an
 * ac, an f_2 and an Object, and each run passes exactly those references.
 */
package com.jalvenix.network.callbacks;

// Method task for AppLog.handle16800(AppLog, byte[][], byte[][], ac, f_2, Object).
final class AppLogTask16800 implements Runnable {
    private final AppLog owner;
    private final byte[][] first;
    private final byte[][] second;
    private final com.codename1.y.ac sink;
    private final com.codename1.y.f_2 handler;
    private final Object argument;

    /**
     * Nothing is checked or copied here. Null arguments are stored as they are and reach
     * handle16800 only when run is called.
     */
    private AppLogTask16800(AppLog owner, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.sink = sink;
        this.handler = handler;
        this.argument = argument;
    }

    public static Runnable create(AppLog owner, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        return new AppLogTask16800(owner, first, second, sink, handler, argument);
    }

    @Override
    public void run() {
        AppLog.handle16800(this.owner, this.first, this.second, this.sink, this.handler, this.argument);
    }
}
