package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that captures an AppLog, a shared Boolean[], an int index, a string and
 * an m listener. It forwards all of them, in that order, together with the response to
 * AppLog.handleArrayIndexedResponse.
 */
final class ArrayIndexedResponseBinder implements com.codename1.y.b.b_2 {

    private final AppLog                appLog;
    private final Boolean[]             results;
    /**
     * Held as given. Nothing here checks it against the length of results.
     */
    private final int                   index;
    private final String                first;
    private final com.codename1.z.m      listener;

    private ArrayIndexedResponseBinder(AppLog appLog, Boolean[] results, int index,
                                      String first, com.codename1.z.m listener) {
        this.appLog   = appLog;
        this.results  = results;
        this.index    = index;
        this.first    = first;
        this.listener = listener;
    }

    public static com.codename1.y.b.b_2 create(AppLog appLog, Boolean[] results, int index,
                                               String first, com.codename1.z.m listener) {
        return new ArrayIndexedResponseBinder(appLog, results, index, first, listener);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // The response is declared as a_2 but is cast to r. A response of another type fails with
        // ClassCastException before AppLog is called, and null passes through.
        AppLog.handleArrayIndexedResponse(appLog, results, index, first, listener,
                                          (com.codename1.m.r) response);
    }

}
