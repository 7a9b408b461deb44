/*
 * Has the same fields as RequestCallback but routes to NetworkCache.loadPage instead of
 * handleResponse. The request and page are fixed at creation, and each received event is passed
 * through as the third argument.
 */
package com.jalvenix.network;

final class RequestLoadCallback implements com.codename1.y.b.b_2 {
    private final com.codename1.y.t request;
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private RequestLoadCallback(com.codename1.y.t request,
                                com.jalvenix.network.callbacks.ExtendedForm page) {
        this.request = request;
        this.page = page;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.t request,
                                               com.jalvenix.network.callbacks.ExtendedForm page) {
        return new RequestLoadCallback(request, page);
    }

    @Override
    public void a(com.codename1.y.b.a_2 response) {
        NetworkCache.loadPage(this.request, this.page, response);
    }
}
