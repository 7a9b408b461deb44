/*
 * Stores a controller, url, method, request info and four header strings for a b_2 callback; each
 * call to a passes them and its argument to NetworkService.access$11500.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class ResponseListenerA implements com.codename1.y.b.b_2 {
    private final NetworkService controller;
    private final String url;
    private final String method;
    private final CapturePopup requestInfo;
    /**
     * Any of the four may be null; nothing here checks them before forwarding.
     */
    private final String header1;
    private final String header2;
    private final String header3;
    private final String header4;

    /**
     * requestInfo falls between method and the headers here, and the four header strings are plain
     * positional values, so their order must match access$11500.
     */
    private ResponseListenerA(NetworkService controller, String url, String method, CapturePopup requestInfo, String header1, String header2, String header3, String header4) {
        this.controller = controller;
        this.url = url;
        this.method = method;
        this.requestInfo = requestInfo;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.header4 = header4;
    }

    public static com.codename1.y.b.b_2 create(NetworkService controller, String url, String method, CapturePopup requestInfo, String header1, String header2, String header3, String header4) {
        return new ResponseListenerA(controller, url, method, requestInfo, header1, header2, header3, header4);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$11500(controller, url, method, requestInfo, header1, header2, header3, header4, reply);
    }
}
