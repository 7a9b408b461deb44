/*
 * Holds a CapturePopup and a string. When its a method receives an event, it passes both, plus the
 * event, to ContactForm.showError.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class ErrorCallback implements b_2 {
    private final CapturePopup form;
    private final String text;

    private ErrorCallback(CapturePopup form, String text) {
        this.form = form;
        this.text = text;
    }

    public static b_2 create(CapturePopup form, String text) {
        return new ErrorCallback(form, text);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.showError(this.form, this.text, event);
    }
}
