package com.jalvenix.network.callbacks;

/**
 * An a_2 callback that captures an AppLog, an int index, two strings and an m listener. Each
 * result goes with them to AppLog.handleIndexedAction in the same order that create takes them.
 */
final class IndexedActionBinder implements com.codename1.m.b.a_2 {

    private final AppLog                appLog;
    private final int                   index;
    private final String                first;
    private final String                second;
    private final com.codename1.z.m      listener;

    private IndexedActionBinder(AppLog appLog, int index, String first,
                               String second, com.codename1.z.m listener) {
        this.appLog   = appLog;
        this.index    = index;
        this.first    = first;
        this.second   = second;
        this.listener = listener;
    }

    public static com.codename1.m.b.a_2 create(AppLog appLog, int index, String first,
                                               String second, com.codename1.z.m listener) {
        return new IndexedActionBinder(appLog, index, first, second, listener);
    }

    @Override
    public void a(com.codename1.m.b.c_2 result) {
        // first and second are both String, so the compiler cannot catch them being swapped; only
        // their position distinguishes them.
        AppLog.handleIndexedAction(appLog, index, first, second, listener, result);
    }

}
