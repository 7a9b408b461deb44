/*
 * Runnable form of ContactForm.showPopup: create captures a Boolean, five strings and a
 * CapturePopup, and run replays them in the same order.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class PopupTask implements Runnable {
    /**
     * Stored as given, and a null is forwarded unchanged rather than unboxed.
     */
    private final Boolean flag;
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    /**
     * Five consecutive String parameters, so callers must keep showPopup's order; the compiler
     * cannot catch a swap.
     */
    private final String text5;
    private final CapturePopup form;

    private PopupTask(Boolean flag, String text1, String text2, String text3, String text4, String text5, CapturePopup form) {
        this.flag = flag;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.form = form;
    }

    public static Runnable create(Boolean flag, String text1, String text2, String text3, String text4, String text5, CapturePopup form) {
        return new PopupTask(flag, text1, text2, text3, text4, text5, form);
    }

    @Override
    public void run() {
        ContactForm.showPopup(this.flag, this.text1, this.text2, this.text3, this.text4, this.text5, this.form);
    }
}
