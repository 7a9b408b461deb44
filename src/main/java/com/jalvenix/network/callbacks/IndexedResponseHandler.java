package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that holds an AppLog, an index, a key and an m listener. Each response
 * is cast to r and passed with them to AppLog.handleIndexedResponseHandler.
 */
final class IndexedResponseHandler implements com.codename1.y.b.b_2 {

    private final AppLog                appLog;
    private final int                   index;
    private final String                key;
    private final com.codename1.z.m      listener;

    private IndexedResponseHandler(AppLog appLog, int index, String key,
                                  com.codename1.z.m listener) {
        this.appLog   = appLog;
        this.index    = index;
        this.key      = key;
        this.listener = listener;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, int index, String key,
                                               com.codename1.z.m listener) {
        return new IndexedResponseHandler(appLog, index, key, listener);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // A response of a type other than r fails at the cast, before AppLog is called.
        AppLog.handleIndexedResponseHandler(appLog, index, key, listener,
                                            (com.codename1.m.r) response);
    }

}
