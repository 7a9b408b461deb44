/*
 * Holds a controller, url, request info, method, header name and value, body and extra for a b_2
 * callback whose method a forwards them plus its argument to NetworkService.access$11700.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class ResponseListenerC implements com.codename1.y.b.b_2 {
    private final NetworkService controller;
    private final String url;
    private final CapturePopup requestInfo;
    private final String method;
    private final String headerName;
    private final String headerValue;
    private final String body;
    private final String extra;

    /**
     * Unlike ResponseListenerB and ResponseListenerD, url comes before requestInfo here, so a call
     * copied from those classes must swap its first two arguments to fit.
     */
    private ResponseListenerC(NetworkService controller, String url, CapturePopup requestInfo, String method, String headerName, String headerValue, String body, String extra) {
        this.controller = controller;
        this.url = url;
        this.requestInfo = requestInfo;
        this.method = method;
        this.headerName = headerName;
        this.headerValue = headerValue;
        this.body = body;
        this.extra = extra;
    }

    public static com.codename1.y.b.b_2 create(NetworkService controller, String url, CapturePopup requestInfo, String method, String headerName, String headerValue, String body, String extra) {
        return new ResponseListenerC(controller, url, requestInfo, method, headerName, headerValue, body, extra);
    }

    /**
     * Each call forwards the same stored values; only the argument changes between calls.
     */
    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$11700(controller, url, requestInfo, method, headerName, headerValue, body, extra, reply);
    }
}
