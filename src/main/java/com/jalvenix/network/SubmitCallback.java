/*
 * Forwards each a_2 event, paired with the CapturePopup captured at creation, to
 * ContactForm.handleSubmit, and does nothing beyond that forwarding.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class SubmitCallback implements b_2 {
    private final CapturePopup form;

    private SubmitCallback(CapturePopup form) {
        this.form = form;
    }

    public static b_2 create(CapturePopup form) {
        return new SubmitCallback(form);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.handleSubmit(this.form, event);
    }
}
