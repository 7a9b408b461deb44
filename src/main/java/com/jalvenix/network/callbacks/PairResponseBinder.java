package com.jalvenix.network.callbacks;

/**
 * A b_2 response callback that holds two f_2 callbacks and an ah handler. Each response goes with
 * them, uncast, to AppLog.handlePairResponse.
 */
final class PairResponseBinder implements com.codename1.y.b.b_2 {

    private final com.codename1.y.f_2 first;
    private final com.codename1.y.f_2 second;
    private final com.codename1.y.ah handler;

    private PairResponseBinder(com.codename1.y.f_2 first, com.codename1.y.f_2 second, com.codename1.y.ah handler) {
        this.first   = first;
        this.second  = second;
        this.handler = handler;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 first, com.codename1.y.f_2 second, com.codename1.y.ah handler) {
        return new PairResponseBinder(first, second, handler);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        // first and second have the same type, so swapping them compiles silently.
        AppLog.handlePairResponse(first, second, handler, response);
    }

}
