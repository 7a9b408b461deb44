/*
 * Runnable that later calls ContactForm.applyState with a CapturePopup and a SearchResult captured
 * at creation. Both are held by reference, so changes to them before run are seen.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.model.SearchResult;

final class StateTask implements Runnable {
    private final CapturePopup form;
    private final SearchResult state;

    private StateTask(CapturePopup form, SearchResult state) {
        this.form = form;
        this.state = state;
    }

    public static Runnable create(CapturePopup form, SearchResult state) {
        return new StateTask(form, state);
    }

    @Override
    public void run() {
        ContactForm.applyState(this.form, this.state);
    }
}
