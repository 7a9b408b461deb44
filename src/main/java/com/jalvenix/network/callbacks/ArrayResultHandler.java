package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that routes its captured Boolean[] and each response, cast to r, to
 * AppLog.handleArrayResponseHandler. Its behaviour matches ArrayResponseHandler.
 */
final class ArrayResultHandler implements com.codename1.y.b.b_2 {

    private final Boolean[] results;

    private ArrayResultHandler(Boolean[] results) {
        this.results = results;
    }

    public static com.codename1.y.b.b_2 create(Boolean[] results) {
        return new ArrayResultHandler(results);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        AppLog.handleArrayResponseHandler(results, (com.codename1.m.r) response);
    }

}
