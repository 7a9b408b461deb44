/*
 * Wraps a controller, request info, url, method, header name and value, body and extra as a b_2
 * callback that, on each call to a, sends them and its argument to NetworkService.access$11800.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

/**
 * Field layout matches ResponseListenerB exactly; only the target, access$11800, differs, so
 * choosing the wrong class still compiles but calls the other method.
 */
final class ResponseListenerD implements com.codename1.y.b.b_2 {
    private final NetworkService controller;
    private final CapturePopup requestInfo;
    private final String url;
    private final String method;
    private final String headerName;
    private final String headerValue;
    private final String body;
    private final String extra;

    /**
     * From url to extra six Strings are adjacent, so their positions, not their types, keep them
     * apart.
     */
    private ResponseListenerD(NetworkService controller, CapturePopup requestInfo, String url, String method, String headerName, String headerValue, String body, String extra) {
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
        return new ResponseListenerD(controller, requestInfo, url, method, headerName, headerValue, body, extra);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$11800(controller, requestInfo, url, method, headerName, headerValue, body, extra, reply);
    }
}
