/*
 * Captures a controller, request info, url, method, a header name and value, body and extra, and
 * forwards them with the argument of each call to a to NetworkService.access$11600.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

/**
 * Same fields as ResponseListenerD; it differs only in targeting access$11600.
 */
final class ResponseListenerB implements com.codename1.y.b.b_2 {
    private final NetworkService controller;
    private final CapturePopup requestInfo;
    private final String url;
    private final String method;
    private final String headerName;
    private final String headerValue;
    private final String body;
    private final String extra;

    /**
     * Six String parameters run in a row from url to extra, so a swap among them still compiles;
     * only the declared order keeps values in their slots.
     */
    private ResponseListenerB(NetworkService controller, CapturePopup requestInfo, String url, String method, String headerName, String headerValue, String body, String extra) {
        this.controller = controller;
        this.requestInfo = requestInfo;
        this.url = url;
        this.method = method;
        this.headerName = headerName;
        this.headerValue = headerValue;
        this.body = body;
        this.extra = extra;
    }

    public static com.codename1.y.b.b_2 create(NetworkService controller, CapturePopup requestInfo, String url, String method, String headerName, String headerValue, String body, String extra) {
        return new ResponseListenerB(controller, requestInfo, url, method, headerName, headerValue, body, extra);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$11600(controller, requestInfo, url, method, headerName, headerValue, body, extra, reply);
    }
}
