/*
 * Keeps the CapturePopup it was created for and forwards every event received through a, together
 * with that popup, to NetworkService.handleAction.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class NetworkActionListener implements com.codename1.y.b.b_2 {
    private final CapturePopup source;

    private NetworkActionListener(CapturePopup source) {
        this.source = source;
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        NetworkService.handleAction( source, evt );
    }

    public static com.codename1.y.b.b_2 create(CapturePopup source) {
        return new NetworkActionListener( source );
    }
}
