/*
 * Captures a Boolean, four Strings, an r array, a Runnable array and an r. When run executes, it
 * calls ContactForm.removeDeferred with them, and no ContactForm instance is involved.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class DeferredRemoveTask implements Runnable {
    private final Boolean enabled;
    private final String key;
    private final String url;
    /**
     * key, url, token and host are consecutive Strings in both the constructor and the call, so
     * their order must be kept by hand.
     */
    private final String token;
    private final String host;
    private final r[] resources;
    private final Runnable[] callbacks;
    private final r resource;

    private DeferredRemoveTask(Boolean enabled, String key, String url, String token, String host, r[] resources,
            Runnable[] callbacks, r resource) {
        this.enabled = enabled;
        this.key = key;
        this.url = url;
        this.token = token;
        this.host = host;
        this.resources = resources;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static Runnable create(Boolean enabled, String key, String url, String token, String host, r[] resources,
            Runnable[] callbacks, r resource) {
        return new DeferredRemoveTask(enabled, key, url, token, host, resources, callbacks, resource);
    }

    @Override
    public void run() {
        // enabled stays boxed and may be null; it is forwarded as is.
        ContactForm.removeDeferred(this.enabled, this.key, this.url, this.token, this.host, this.resources, this.callbacks,
                this.resource);
    }
}
