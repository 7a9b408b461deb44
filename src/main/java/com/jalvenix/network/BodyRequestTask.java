/*
 * Packages a request's url, method, headers, actions and body together with a NetworkService, so
 * the work can be queued as a Runnable and later performed by NetworkService.access$8900.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class BodyRequestTask implements Runnable {
    private final NetworkService controller;
    private final String url;
    private final String method;
    private final r[] headers;
    private final Runnable[] actions;
    private final r body;

    private BodyRequestTask(NetworkService controller, String url, String method, r[] headers, Runnable[] actions, r body) {
        this.controller = controller;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.actions = actions;
        this.body = body;
    }

    public static Runnable create(NetworkService controller, String url, String method, r[] headers, Runnable[] actions, r body) {
        return new BodyRequestTask(controller, url, method, headers, actions, body);
    }

    /**
     * run can fire more than once; nothing is cleared, so each run repeats the call with the same
     * captured values.
     */
    @Override
    public void run() {
        NetworkService.access$8900(controller, url, method, headers, actions, body);
    }
}
