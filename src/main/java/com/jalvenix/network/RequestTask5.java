/*
 * Collects a controller, url, session, two r values, success and failure action arrays, method,
 * request info and a boolean array into a Runnable that calls NetworkService.access$7300 with them
 * in that order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;

final class RequestTask5 implements Runnable {
    private final NetworkService controller;
    private final String url;
    private final com.codename1.y.f_2 session;
    private final r response;
    private final Runnable[] successActions;
    private final String method;
    private final Runnable[] failureActions;
    private final CapturePopup requestInfo;
    private final r result;
    /**
     * Shared by reference with the creator, so elements changed during access$7300 are visible to
     * it afterwards.
     */
    private final boolean[] flags;

    /**
     * response and result are both r, and the two Runnable arrays also share a type; each pair is
     * split apart in the list, so a swapped argument compiles yet lands in the wrong slot.
     */
    private RequestTask5(NetworkService controller, String url, com.codename1.y.f_2 session, r response, Runnable[] successActions, String method, Runnable[] failureActions, CapturePopup requestInfo, r result, boolean[] flags) {
        this.controller = controller;
        this.url = url;
        this.session = session;
        this.response = response;
        this.successActions = successActions;
        this.method = method;
        this.failureActions = failureActions;
        this.requestInfo = requestInfo;
        this.result = result;
        this.flags = flags;
    }

    public static Runnable create(NetworkService controller, String url, com.codename1.y.f_2 session, r response, Runnable[] successActions, String method, Runnable[] failureActions, CapturePopup requestInfo, r result, boolean[] flags) {
        return new RequestTask5(controller, url, session, response, successActions, method, failureActions, requestInfo, result, flags);
    }

    @Override
    public void run() {
        NetworkService.access$7300(controller, url, session, response, successActions, method, failureActions, requestInfo, result, flags);
    }
}
