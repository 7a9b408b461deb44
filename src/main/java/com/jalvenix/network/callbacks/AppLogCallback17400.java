/*
 * Delays a call to AppLog.handle17400. create stores an AppLog, a z, two byte[][] arrays, an ac,
 * an f_2 and an Object, and a(Object) later passes them on with the argument cast to a raw
 * ArrayList.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

// Method callback for AppLog.handle17400(AppLog, z, byte[][], byte[][], ac, f_2, Object, ArrayList).
final class AppLogCallback17400 implements com.codename1.z.m {
    private final AppLog owner;
    private final com.codename1.y.z target;
    private final byte[][] first;
    private final byte[][] second;
    private final com.codename1.y.ac sink;
    private final com.codename1.y.f_2 handler;
    private final Object argument;

    /**
     * Private, so create is the only way in. The arrays and the z are stored as given, not copied.
     */
    private AppLogCallback17400(AppLog owner, com.codename1.y.z target, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        this.owner = owner;
        this.target = target;
        this.first = first;
        this.second = second;
        this.sink = sink;
        this.handler = handler;
        this.argument = argument;
    }

    public static com.codename1.z.m create(AppLog owner, com.codename1.y.z target, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        return new AppLogCallback17400(owner, target, first, second, sink, handler, argument);
    }

    @Override
    public void a(Object arg) {
        // The raw ArrayList cast checks only the list type, not its elements; a non-list argument
        // throws ClassCastException.
        AppLog.handle17400(this.owner, this.target, this.first, this.second, this.sink, this.handler, this.argument, (ArrayList) arg);
    }
}
