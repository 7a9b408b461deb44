/*
 * Freezes the arguments of one request, including separate success and failure action arrays, into
 * a Runnable whose run hands them to NetworkService.access$9300 in constructor order.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Has the same fields and parameter order as HeaderRequestTask but targets access$9300 instead of
 * access$8500, so the two classes are not interchangeable.
 */
final class ExtendedHeaderRequestTask implements Runnable {
    private final NetworkService controller;
    private final String url;
    private final r[] headers;
    private final Runnable[] actions;
    private final String method;
    private final Runnable[] failureActions;
    private final r body;
    private final com.codename1.y.f_2 session;
    private final r result;

    /**
     * Arrays are stored by reference, not copied, so later writes to their elements by the caller
     * or the callee are seen through this task.
     */
    private ExtendedHeaderRequestTask(NetworkService controller, String url, r[] headers, Runnable[] actions, String method, Runnable[] failureActions, r body, com.codename1.y.f_2 session, r result) {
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
        return new ExtendedHeaderRequestTask(controller, url, headers, actions, method, failureActions, body, session, result);
    }

    @Override
    public void run() {
        NetworkService.access$9300(controller, url, headers, actions, method, failureActions, body, session, result);
    }
}
