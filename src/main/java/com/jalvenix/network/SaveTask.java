/*
 * Defers ContactForm.saveItem for a PngSaveAction and an ac value captured at creation, so the
 * save can be queued as a Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.jalvenix.network.callbacks.PngSaveAction;

final class SaveTask implements Runnable {
    private final PngSaveAction item;
    private final ac form;

    private SaveTask(PngSaveAction item, ac form) {
        this.item = item;
        this.form = form;
    }

    public static Runnable create(PngSaveAction item, ac form) {
        return new SaveTask(item, form);
    }

    @Override
    public void run() {
        ContactForm.saveItem(this.item, this.form);
    }
}
