/*
 * A stateless callback returned by get. Each call to a casts the result to com.codename1.m.b.c_2,
 * letting null through, and passes it to AppLog.handle15500.
 */
package com.jalvenix.network.callbacks;

// Shared static callback for AppLog.handle15500(c_2).
final class ResultCallback18200 implements com.codename1.z.m {
    private static final ResultCallback18200 instance = new ResultCallback18200();

    private ResultCallback18200() {
    }

    public static com.codename1.z.m get() {
        return instance;
    }

    @Override
    public void a(Object result) {
        AppLog.handle15500((com.codename1.m.b.c_2) result);
    }
}
