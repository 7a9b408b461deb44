/*
 * Binds a controller, request details, a session and a flag to a b_2 callback so that, when a is
 * called, all nine values plus its argument reach NetworkService.access$11400 together.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class ConfirmedResponseListener implements com.codename1.y.b.b_2 {
    private final NetworkService controller;
    private final CapturePopup requestInfo;
    private final String url;
    private final String method;
    private final String header;
    private final String body;
    private final String extra;
    private final com.codename1.y.f_2 session;
    /**
     * A boxed Boolean, so it may be null; it is stored and forwarded unchanged with no unboxing
     * here.
     */
    private final Boolean flag;

    private ConfirmedResponseListener(NetworkService controller, CapturePopup requestInfo, String url, String method, String header, String body, String extra, com.codename1.y.f_2 session, Boolean flag) {
        this.controller = controller;
        this.requestInfo = requestInfo;
        this.url = url;
        this.method = method;
        this.header = header;
        this.body = body;
        this.extra = extra;
        this.session = session;
        this.flag = flag;
    }

    /**
     * url, method, header, body and extra are five adjacent Strings, so a swapped argument here
     * compiles but reaches access$11400 in the wrong slot.
     */
    public static com.codename1.y.b.b_2 create(NetworkService controller, CapturePopup requestInfo, String url, String method, String header, String body, String extra, com.codename1.y.f_2 session, Boolean flag) {
        return new ConfirmedResponseListener(controller, requestInfo, url, method, header, body, extra, session, flag);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$11400(controller, requestInfo, url, method, header, body, extra, session, flag, reply);
    }
}
