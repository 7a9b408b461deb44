/*
 * Carries a controller, request info, a nullable Boolean, url, method and a boolean array into a
 * b_2 callback that forwards them with its argument to NetworkService.access$11900.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class FlaggedResponseListener implements com.codename1.y.b.b_2 {
    private final NetworkService controller;
    private final CapturePopup requestInfo;
    private final Boolean flag;
    private final String url;
    private final String method;
    /**
     * The array reference is shared with whoever created this listener, so any element written
     * through access$11900 is visible to that creator.
     */
    private final boolean[] flags;

    private FlaggedResponseListener(NetworkService controller, CapturePopup requestInfo, Boolean flag, String url, String method, boolean[] flags) {
        this.controller = controller;
        this.requestInfo = requestInfo;
        this.flag = flag;
        this.url = url;
        this.method = method;
        this.flags = flags;
    }

    public static com.codename1.y.b.b_2 create(NetworkService controller, CapturePopup requestInfo, Boolean flag, String url, String method, boolean[] flags) {
        return new FlaggedResponseListener(controller, requestInfo, flag, url, method, flags);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$11900(controller, requestInfo, flag, url, method, flags, reply);
    }
}
