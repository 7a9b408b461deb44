/*
 * Turns a request's url, headers, method, body, session and a second r value named result, plus
 * success and failure action arrays, into a Runnable that calls NetworkService.access$8500 with
 * all of them.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class HeaderRequestTask implements Runnable {
    private final NetworkService controller;
    private final String url;
    private final r[] headers;
    /**
     * actions and failureActions share one type and are separated only by method, so mixing them
     * up in create compiles silently and sends each array to the other's parameter.
     */
    private final Runnable[] actions;
    private final String method;
    private final Runnable[] failureActions;
    private final r body;
    private final com.codename1.y.f_2 session;
    private final r result;

    private HeaderRequestTask(NetworkService controller, String url, r[] headers, Runnable[] actions, String method, Runnable[] failureActions, r body, com.codename1.y.f_2 session, r result) {
        this.controller = controller;
        this.url = url;
        this.headers = headers;
        this.actions = actions;
        this.method = method;
        this.failureActions = failureActions;
        this.body = body;
        this.session = session;
        this.result = result;
    }

    public static Runnable create(NetworkService controller, String url, r[] headers, Runnable[] actions, String method, Runnable[] failureActions, r body, com.codename1.y.f_2 session, r result) {
        return new HeaderRequestTask(controller, url, headers, actions, method, failureActions, body, session, result);
    }

    /**
     * Each run repeats the forward with the same captured values; nothing marks the task as done.
     */
    @Override
    public void run() {
        NetworkService.access$8500(controller, url, headers, actions, method, failureActions, body, session, result);
    }
}
