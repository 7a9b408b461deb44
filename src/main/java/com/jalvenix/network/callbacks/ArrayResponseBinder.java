package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that pairs a shared Boolean[] with a Runnable. Each response is handed
 * to AppLog.handleArrayResponse with both of them.
 */
final class ArrayResponseBinder implements com.codename1.y.b.b_2 {

    private final Boolean[] results;
    private final Runnable  callback;

    private ArrayResponseBinder(Boolean[] results, Runnable callback) {
        this.results  = results;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(Boolean[] results, Runnable callback) {
        return new ArrayResponseBinder(results, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // The cast to r means a response that is not an r throws here.
        AppLog.handleArrayResponse(results, callback, (com.codename1.m.r) response);
    }

}
