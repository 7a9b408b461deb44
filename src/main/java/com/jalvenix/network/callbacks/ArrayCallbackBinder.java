package com.jalvenix.network.callbacks;

/**
 * Adapts an m listener, whose a method takes a plain Object, into a call to
 * AppLog.handleArrayCallback. The call carries a Boolean[], a key, an inner listener and a
 * Runnable, all captured when the binder is created.
 */
final class ArrayCallbackBinder implements com.codename1.z.m {

    private final Boolean[]       results;
    private final String          key;
    private final com.codename1.z.m listener;
    private final Runnable        callback;

    private ArrayCallbackBinder(Boolean[] results, String key,
                               com.codename1.z.m listener, Runnable callback) {
        this.results  = results;
        this.key      = key;
        this.listener = listener;
        this.callback = callback;
    }

    public static com.codename1.z.m create(Boolean[] results, String key,
                                           com.codename1.z.m listener, Runnable callback) {
        return new ArrayCallbackBinder(results, key, listener, callback);
    }

    @Override
    public void a(Object value) {
        // The Object is cast to c_2 before any forwarding. A value of another type throws
        // ClassCastException here and never reaches AppLog, while a null value passes the cast
        // unchanged.
        AppLog.handleArrayCallback(results, key, listener, callback, (com.codename1.m.b.c_2) value);
    }

}
