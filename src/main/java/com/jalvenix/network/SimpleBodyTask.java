/*
 * Holds the same url, method, headers, actions and body as BodyRequestTask but no controller; run
 * passes them to the static NetworkService.access$9900.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class SimpleBodyTask implements Runnable {
    private final String url;
    private final String method;
    private final r[] headers;
    private final Runnable[] actions;
    private final r body;

    /**
     * headers is an r array and body a single r, so the compiler catches a swap between them, but
     * not a swap between url and method.
     */
    private SimpleBodyTask(String url, String method, r[] headers, Runnable[] actions, r body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.actions = actions;
        this.body = body;
    }

    public static Runnable create(String url, String method, r[] headers, Runnable[] actions, r body) {
        return new SimpleBodyTask(url, method, headers, actions, body);
    }

    @Override
    public void run() {
        NetworkService.access$9900(url, method, headers, actions, body);
    }
}
