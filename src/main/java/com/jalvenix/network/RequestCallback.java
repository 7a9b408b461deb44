/*
 * Listener that binds a request object and a page at creation. On each event, it forwards request,
 * page and the received event to NetworkCache.handleResponse, so the event is the only per-call
 * input.
 */
package com.jalvenix.network;

final class RequestCallback implements com.codename1.y.b.b_2 {
    private final com.codename1.y.t request;
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private RequestCallback(com.codename1.y.t request,
                            com.jalvenix.network.callbacks.ExtendedForm page) {
        this.request = request;
        this.page = page;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.t request,
                                               com.jalvenix.network.callbacks.ExtendedForm page) {
        return new RequestCallback(request, page);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        NetworkCache.handleResponse(this.request, this.page, response);
    }
}
