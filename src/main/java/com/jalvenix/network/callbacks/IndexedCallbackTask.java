package com.jalvenix.network.callbacks;

/**
 * An m listener that captures an AppLog, an index, a string, a shared Boolean[] and an inner
 * listener. Each received value is cast to c_2 and passed with them to
 * AppLog.handleIndexedCallbackTask.
 */
final class IndexedCallbackTask implements com.codename1.z.m {

    private final AppLog                appLog;
    private final int                   index;
    private final String                first;
    private final Boolean[]             results;
    private final com.codename1.z.m      listener;

    private IndexedCallbackTask(AppLog appLog, int index, String first,
                               Boolean[] results, com.codename1.z.m listener) {
        this.appLog   = appLog;
        this.index    = index;
        this.first    = first;
        this.results  = results;
        this.listener = listener;
    }

    public static com.codename1.z.m create(AppLog appLog, int index, String first,
                                           Boolean[] results, com.codename1.z.m listener) {
        return new IndexedCallbackTask(appLog, index, first, results, listener);
    }

    @Override
    public void a(Object value) {
        // The argument order differs from IndexedCallbackBinder: here the index comes second and
        // the array after the string.
        AppLog.handleIndexedCallbackTask(appLog, index, first, results, listener,
                                         (com.codename1.m.b.c_2) value);
    }

}
