/*
 * A shared m callback: a casts its argument to com.codename1.m.b.c_2, throwing ClassCastException
 * for other types, then calls AppLog.handle15500.
 */
package com.jalvenix.network.callbacks;

// Shared static callback for AppLog.handle15500(c_2).
final class ResultCallback17000 implements com.codename1.z.m {
    private static final ResultCallback17000 instance = new ResultCallback17000();

    private ResultCallback17000() {
    }

    public static com.codename1.z.m get() {
        return instance;
    }

    @Override
    public void a(Object result) {
        AppLog.handle15500((com.codename1.m.b.c_2) result);
    }
}
