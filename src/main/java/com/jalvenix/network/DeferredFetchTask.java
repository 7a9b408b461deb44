/*
 * Freezes twelve arguments when built and replays them to ContactForm.fetchDeferred only when run
 * is called, so the call waits until whoever holds this Runnable executes it. The constructor is
 * private, so instances can only be built through the static create factory, which returns them as
 * a plain Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.r;

final class DeferredFetchTask implements Runnable {
    private final ContactForm dispatcher;
    /**
     * A boxed Boolean that may be null; nothing here unboxes it, so a null reaches fetchDeferred
     * unchanged.
     */
    private final Boolean enabled;
    private final String key;
    private final String url;
    /**
     * Arrays are stored by reference, so element changes the creator makes before run are what
     * fetchDeferred sees.
     */
    private final r[] resources;
    private final Runnable[] callbacks;
    private final String token;
    private final String host;
    private final Runnable[] errorCallbacks;
    private final r resource;
    private final f_2 listener;
    private final r fallbackResource;

    private DeferredFetchTask(ContactForm dispatcher, Boolean enabled, String key, String url, r[] resources,
            Runnable[] callbacks, String token, String host, Runnable[] errorCallbacks, r resource,
            f_2 listener, r fallbackResource) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.key = key;
        this.url = url;
        this.resources = resources;
        this.callbacks = callbacks;
        this.token = token;
        this.host = host;
        this.errorCallbacks = errorCallbacks;
        this.resource = resource;
        this.listener = listener;
        this.fallbackResource = fallbackResource;
    }

    public static Runnable create(ContactForm dispatcher, Boolean enabled, String key, String url, r[] resources,
            Runnable[] callbacks, String token, String host, Runnable[] errorCallbacks, r resource,
            f_2 listener, r fallbackResource) {
        return new DeferredFetchTask(dispatcher, enabled, key, url, resources, callbacks, token, host, errorCallbacks,
                resource, listener, fallbackResource);
    }

    @Override
    public void run() {
        // The argument order has to match fetchDeferred's parameters. key, url, token and host are
        // all Strings, so swapping them still compiles but sends values to the wrong parameter.
        // Anything fetchDeferred throws escapes run.
        ContactForm.fetchDeferred(this.dispatcher, this.enabled, this.key, this.url, this.resources, this.callbacks,
                this.token, this.host, this.errorCallbacks, this.resource, this.listener, this.fallbackResource);
    }
}
