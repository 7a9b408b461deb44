/*
 * Captures nine arguments and passes them to ContactForm.loadDeferred when run is called, putting
 * the call off until the Runnable is executed. The constructor is private, so create is the only
 * way to build one.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.r;

final class DeferredLoadTask implements Runnable {
    private final ContactForm dispatcher;
    private final String key;
    /**
     * The r[] array and both Runnable[] arrays are shared with whoever built the task, not copied.
     */
    private final r[] resources;
    private final Runnable[] callbacks;
    private final String tag;
    private final Runnable[] errorCallbacks;
    private final r resource;
    private final f_2 listener;
    private final r fallbackResource;

    private DeferredLoadTask(ContactForm dispatcher, String key, r[] resources, Runnable[] callbacks, String tag,
            Runnable[] errorCallbacks, r resource, f_2 listener, r fallbackResource) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.resources = resources;
        this.callbacks = callbacks;
        this.tag = tag;
        this.errorCallbacks = errorCallbacks;
        this.resource = resource;
        this.listener = listener;
        this.fallbackResource = fallbackResource;
    }

    public static Runnable create(ContactForm dispatcher, String key, r[] resources, Runnable[] callbacks,
            String tag, Runnable[] errorCallbacks, r resource, f_2 listener, r fallbackResource) {
        return new DeferredLoadTask(dispatcher, key, resources, callbacks, tag, errorCallbacks, resource, listener,
                fallbackResource);
    }

    @Override
    public void run() {
        // The order must match loadDeferred. resource and fallbackResource share type r, and
        // callbacks and errorCallbacks share Runnable[], so a swap within either pair would
        // compile without complaint.
        ContactForm.loadDeferred(this.dispatcher, this.key, this.resources, this.callbacks, this.tag, this.errorCallbacks,
                this.resource, this.listener, this.fallbackResource);
    }
}
