/*
 * Captures a CapturePopup and a SessionState at creation. On a call to a, it passes both, with the
 * a_2 result last, to ContactForm.applySessionResult. Only create builds instances, and no field
 * is checked for null before forwarding.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.SessionState;

final class SessionResultCallback implements b_2 {
    private final CapturePopup config;
    private final SessionState session;

    private SessionResultCallback(CapturePopup config, SessionState session) {
        this.config = config;
        this.session = session;
    }

    public static b_2 create(CapturePopup config, SessionState session) {
        return new SessionResultCallback(config, session);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.applySessionResult(this.config, this.session, result);
    }
}
