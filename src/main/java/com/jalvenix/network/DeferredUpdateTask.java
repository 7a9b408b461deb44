/*
 * Captures seven values and calls ContactForm.runDeferredUpdate with them when run; it holds no
 * ContactForm instance.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;

final class DeferredUpdateTask implements Runnable {
    private final r resource;
    private final String key;
    private final f_2 listener;
    private final Runnable[] callbacks;
    /**
     * resource and fallback are both r, so swapping them in create or in run would compile but
     * exchange their roles.
     */
    private final r fallback;
    /**
     * Shared boolean array, so writes runDeferredUpdate makes to its elements remain visible to
     * any other code holding the same array.
     */
    private final boolean[] flags;
    private final CapturePopup config;

    private DeferredUpdateTask(r resource, String key, f_2 listener, Runnable[] callbacks, r fallback,
            boolean[] flags, CapturePopup config) {
        this.resource = resource;
        this.key = key;
        this.listener = listener;
        this.callbacks = callbacks;
        this.fallback = fallback;
        this.flags = flags;
        this.config = config;
    }

    public static Runnable create(r resource, String key, f_2 listener, Runnable[] callbacks, r fallback,
            boolean[] flags, CapturePopup config) {
        return new DeferredUpdateTask(resource, key, listener, callbacks, fallback, flags, config);
    }

    @Override
    public void run() {
        ContactForm.runDeferredUpdate(this.resource, this.key, this.listener, this.callbacks, this.fallback,
                this.flags, this.config);
    }
}
