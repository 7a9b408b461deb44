/*
 * Defers a call to NetworkService.runHandlerSettings: the CapturePopup and SearchResult captured
 * at creation are passed unchanged whenever run executes, and nothing here stops run being invoked
 * more than once.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.callbacks.CapturePopup;

final class HandlerSettingsTask implements Runnable {
    private final CapturePopup handler;
    private final SearchResult settings;

    private HandlerSettingsTask(CapturePopup handler, SearchResult settings) {
        this.handler = handler;
        this.settings = settings;
    }

    public static Runnable create(CapturePopup handler, SearchResult settings) {
        return new HandlerSettingsTask(handler, settings);
    }

    @Override
    public void run() {
        NetworkService.runHandlerSettings(handler, settings);
    }
}
