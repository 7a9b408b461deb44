/*
 * Holds one string stored as url and forwards it with the argument of a to
 * RequestDispatcher.access$3500.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class UrlResponseCallback implements b_2 {
    private final String url;

    private UrlResponseCallback(String url) {
        this.url = url;
    }

    public static b_2 create(String url) {
        return new UrlResponseCallback(url);
    }

    @Override
    public void a(a_2 response) {
        RequestDispatcher.access$3500(url, response);
    }
}
