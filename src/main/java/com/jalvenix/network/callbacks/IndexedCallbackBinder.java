package com.jalvenix.network.callbacks;

/**
 * An m listener that captures an AppLog, a key, a shared Boolean[], a string, an inner listener
 * and an index. Each value it receives is cast to c_2 and forwarded with all of them to
 * AppLog.handleIndexedCallback.
 */
final class IndexedCallbackBinder implements com.codename1.z.m {

    private final AppLog                appLog;
    private final String                key;
    private final Boolean[]             results;
    private final String                first;
    private final com.codename1.z.m      listener;
    private final int                   index;

    private IndexedCallbackBinder(AppLog appLog, String key, Boolean[] results,
                                 String first, com.codename1.z.m listener, int index) {
        this.appLog   = appLog;
        this.key      = key;
        this.results  = results;
        this.first    = first;
        this.listener = listener;
        // index is the last parameter of create, and it is also forwarded last, after the inner
        // listener.
        this.index    = index;
    }

    public static com.codename1.z.m create(AppLog appLog, String key, Boolean[] results,
                                           String first, com.codename1.z.m listener, int index) {
        return new IndexedCallbackBinder(appLog, key, results, first, listener, index);
    }

    @Override
    public void a(Object value) {
        // A value that is not a c_2 throws ClassCastException here, before AppLog runs.
        AppLog.handleIndexedCallback(appLog, key, results, first, listener, index,
                                     (com.codename1.m.b.c_2) value);
    }

}
