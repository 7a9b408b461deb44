/*
 * Packs nine arguments for a deferred ContactForm.executeTask call: a string, a Boolean, five more
 * strings, a CapturePopup and a string array, all replayed in constructor order.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class ExecuteTask implements Runnable {
    /**
     * Typed String, and passed as executeTask's first argument.
     */
    private final String owner;
    private final Boolean flag;
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    private final String text5;
    private final CapturePopup form;
    /**
     * Kept by reference, so edits made to the array after create and before run reach executeTask.
     */
    private final String[] items;

    private ExecuteTask(String owner, Boolean flag, String text1, String text2, String text3, String text4, String text5, CapturePopup form, String[] items) {
        this.owner = owner;
        this.flag = flag;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.form = form;
        this.items = items;
    }

    public static Runnable create(String owner, Boolean flag, String text1, String text2, String text3, String text4, String text5, CapturePopup form, String[] items) {
        return new ExecuteTask(owner, flag, text1, text2, text3, text4, text5, form, items);
    }

    @Override
    public void run() {
        ContactForm.executeTask(this.owner, this.flag, this.text1, this.text2, this.text3, this.text4, this.text5, this.form, this.items);
    }
}
