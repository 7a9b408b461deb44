/*
 * Captures a Boolean, four Strings and a Runnable array and passes them to
 * ContactForm.storeDeferred when run; it needs no ContactForm instance.
 */
package com.jalvenix.network;

final class DeferredStoreTask implements Runnable {
    private final Boolean enabled;
    private final String key;
    private final String url;
    private final String token;
    private final String host;
    private final Runnable[] callbacks;

    private DeferredStoreTask(Boolean enabled, String key, String url, String token, String host,
            Runnable[] callbacks) {
        this.enabled = enabled;
        this.key = key;
        this.url = url;
        this.token = token;
        this.host = host;
        this.callbacks = callbacks;
    }

    public static Runnable create(Boolean enabled, String key, String url, String token, String host,
            Runnable[] callbacks) {
        return new DeferredStoreTask(enabled, key, url, token, host, callbacks);
    }

    @Override
    public void run() {
        // key, url, token and host are all Strings, so this call relies on matching
        // storeDeferred's order exactly. enabled may be null and is not unboxed here.
        ContactForm.storeDeferred(this.enabled, this.key, this.url, this.token, this.host, this.callbacks);
    }
}
