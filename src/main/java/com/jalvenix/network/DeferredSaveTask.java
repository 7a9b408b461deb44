/*
 * Captures a ContactForm, two Strings, an r array, a Runnable array and an r, and hands them to
 * ContactForm.saveDeferred when run is called; until then no call is made.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class DeferredSaveTask implements Runnable {
    private final ContactForm dispatcher;
    private final String key;
    private final String url;
    private final r[] resources;
    private final Runnable[] callbacks;
    private final r resource;

    private DeferredSaveTask(ContactForm dispatcher, String key, String url, r[] resources, Runnable[] callbacks,
            r resource) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.url = url;
        // Both arrays are shared with the creator, not copied, so saveDeferred sees their contents
        // as they are at run time.
        this.resources = resources;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static Runnable create(ContactForm dispatcher, String key, String url, r[] resources, Runnable[] callbacks,
            r resource) {
        return new DeferredSaveTask(dispatcher, key, url, resources, callbacks, resource);
    }

    @Override
    public void run() {
        ContactForm.saveDeferred(this.dispatcher, this.key, this.url, this.resources, this.callbacks, this.resource);
    }
}
