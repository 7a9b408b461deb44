package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures an AppLog, an index, two strings and an m listener. Each
 * response is cast to r and forwarded to AppLog.handleIndexedResponseTask.
 */
final class IndexedResponseTask implements com.codename1.y.b.b_2 {

    private final AppLog                appLog;
    private final int                   index;
    private final String                first;
    private final String                second;
    private final com.codename1.z.m      listener;

    private IndexedResponseTask(AppLog appLog, int index, String first,
                               String second, com.codename1.z.m listener) {
        this.appLog   = appLog;
        this.index    = index;
        this.first    = first;
        this.second   = second;
        this.listener = listener;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, int index, String first,
                                               String second, com.codename1.z.m listener) {
        return new IndexedResponseTask(appLog, index, first, second, listener);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // The two String fields are positional only, so they must keep the order given to create.
        AppLog.handleIndexedResponseTask(appLog, index, first, second, listener,
                                         (com.codename1.m.r) response);
    }

}
