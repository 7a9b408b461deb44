package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that carries a Runnable. Each response is cast to r and passed with the
 * Runnable to AppLog.handleRunnableResponse.
 */
final class RunnableResponseBinder implements com.codename1.y.b.b_2 {

    private final Runnable callback;

    private RunnableResponseBinder(Runnable callback) {
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(Runnable callback) {
        return new RunnableResponseBinder(callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // A response that is not an r throws here, before the Runnable is handed on.
        AppLog.handleRunnableResponse(callback, (com.codename1.m.r) response);
    }

}
