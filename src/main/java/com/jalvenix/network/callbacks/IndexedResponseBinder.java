package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures an AppLog, a shared Boolean[], an index, two strings and
 * an m listener. Each response is cast to r and forwarded with them to
 * AppLog.handleIndexedResponse.
 */
final class IndexedResponseBinder implements com.codename1.y.b.b_2 {

    private final AppLog                appLog;
    private final Boolean[]             results;
    private final int                   index;
    private final String                first;
    private final String                second;
    private final com.codename1.z.m      listener;

    private IndexedResponseBinder(AppLog appLog, Boolean[] results, int index,
                                 String first, String second, com.codename1.z.m listener) {
        this.appLog   = appLog;
        this.results  = results;
        this.index    = index;
        this.first    = first;
        this.second   = second;
        this.listener = listener;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, Boolean[] results, int index,
                                               String first, String second,
                                               com.codename1.z.m listener) {
        return new IndexedResponseBinder(appLog, results, index, first, second, listener);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // first and second are both String, so they are told apart only by position. A response
        // that is not an r throws ClassCastException before this call runs.
        AppLog.handleIndexedResponse(appLog, results, index, first, second, listener,
                                     (com.codename1.m.r) response);
    }

}
