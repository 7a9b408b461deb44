/*
 * Captures a PngSaveAction and an ac value so that run forwards them to
 * NetworkService.runStoreResult. Both are fixed at construction and reused on every run.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.jalvenix.network.callbacks.PngSaveAction;

final class StoreResultTask implements Runnable {
    private final PngSaveAction store;
    private final ac result;

    private StoreResultTask(PngSaveAction store, ac result) {
        this.store = store;
        this.result = result;
    }

    public static Runnable create(PngSaveAction store, ac result) {
        return new StoreResultTask(store, result);
    }

    @Override
    public void run() {
        NetworkService.runStoreResult(store, result);
    }
}
