/*
 * Holds thirteen arguments and forwards them to ContactForm.syncDeferred when run executes,
 * putting the call off until then. Among them are a CapturePopup, two Runnable arrays and a
 * boolean array. Only create can build an instance.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;

final class DeferredSyncTask implements Runnable {
    private final ContactForm dispatcher;
    private final Boolean enabled;
    private final String key;
    private final String url;
    private final f_2 listener;
    private final r resource;
    private final Runnable[] callbacks;
    private final String token;
    private final String host;
    private final Runnable[] errorCallbacks;
    private final CapturePopup config;
    /**
     * resource and fallbackResource are both r, and callbacks and errorCallbacks are both
     * Runnable[]; each pair must keep its place in the argument list.
     */
    private final r fallbackResource;
    /**
     * flags is shared by reference. Any element syncDeferred sets is visible to every other holder
     * of the same array, and changes made elsewhere before run are seen by syncDeferred.
     */
    private final boolean[] flags;

    private DeferredSyncTask(ContactForm dispatcher, Boolean enabled, String key, String url, f_2 listener,
            r resource, Runnable[] callbacks, String token, String host, Runnable[] errorCallbacks,
            CapturePopup config, r fallbackResource, boolean[] flags) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.key = key;
        this.url = url;
        this.listener = listener;
        this.resource = resource;
        this.callbacks = callbacks;
        this.token = token;
        this.host = host;
        this.errorCallbacks = errorCallbacks;
        this.config = config;
        this.fallbackResource = fallbackResource;
        this.flags = flags;
    }

    public static Runnable create(ContactForm dispatcher, Boolean enabled, String key, String url, f_2 listener,
            r resource, Runnable[] callbacks, String token, String host, Runnable[] errorCallbacks,
            CapturePopup config, r fallbackResource, boolean[] flags) {
        return new DeferredSyncTask(dispatcher, enabled, key, url, listener, resource, callbacks, token, host,
                errorCallbacks, config, fallbackResource, flags);
    }

    @Override
    public void run() {
        // enabled is boxed and may be null, and it passes through without unboxing. Exceptions
        // from syncDeferred propagate out of run.
        ContactForm.syncDeferred(this.dispatcher, this.enabled, this.key, this.url, this.listener, this.resource,
                this.callbacks, this.token, this.host, this.errorCallbacks, this.config, this.fallbackResource, this.flags);
    }
}
