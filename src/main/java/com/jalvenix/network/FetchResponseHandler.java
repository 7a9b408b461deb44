/*
 * Adapts b_2 to NetworkController.handleFetchResponse: create captures the controller and a
 * CapturePopup, and each a call passes both together with the received event.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class FetchResponseHandler implements b_2 {
    /**
     * The owner is passed explicitly because the target method is static.
     */
    private final NetworkController owner;
    private final CapturePopup request;

    private FetchResponseHandler(NetworkController owner, CapturePopup request) {
        this.owner = owner;
        this.request = request;
    }

    public static b_2 create(NetworkController owner, CapturePopup request) {
        return new FetchResponseHandler(owner, request);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleFetchResponse(owner, request, event);
    }
}
