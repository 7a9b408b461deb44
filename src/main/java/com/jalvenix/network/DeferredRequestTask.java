/*
 * Stores twenty-two arguments and forwards them to ContactForm.performDeferredRequest when run is
 * called, so the call happens when this Runnable is executed rather than when it is built. create
 * is the only way in and returns the task as a Runnable. The constructor, create and run all list
 * the values in one fixed order, which has to stay identical to performDeferredRequest's
 * parameters.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;

final class DeferredRequestTask implements Runnable {
    private final ContactForm dispatcher;
    private final String[] names;
    private final Boolean enabled;
    private final String key;
    private final String url;
    /**
     * parts, codes and the String arrays are kept by reference, so later element changes by the
     * creator show up when run is called.
     */
    private final r[] parts;
    private final String title;
    private final String message;
    private final String token;
    private final String host;
    /**
     * title through path are five Strings in a row, and label with value and prefix with suffix
     * are further same-typed pairs. A reordered argument compiles but sends data to the wrong
     * parameter.
     */
    private final String path;
    private final CapturePopup config;
    private final String label;
    private final String value;
    private final String[] labels;
    private final String tag;
    /**
     * codes is a primitive int array passed on unchanged; this class neither reads it nor checks
     * its length.
     */
    private final int[] codes;
    private final String[] keys;
    private final String prefix;
    private final String suffix;
    private final Runnable[] callbacks;
    private final r resource;

    private DeferredRequestTask(ContactForm dispatcher, String[] names, Boolean enabled, String key, String url,
            r[] parts, String title, String message, String token, String host, String path, CapturePopup config,
            String label, String value, String[] labels, String tag, int[] codes, String[] keys, String prefix,
            String suffix, Runnable[] callbacks, r resource) {
        this.dispatcher = dispatcher;
        this.names = names;
        this.enabled = enabled;
        this.key = key;
        this.url = url;
        this.parts = parts;
        this.title = title;
        this.message = message;
        this.token = token;
        this.host = host;
        this.path = path;
        this.config = config;
        this.label = label;
        this.value = value;
        this.labels = labels;
        this.tag = tag;
        this.codes = codes;
        this.keys = keys;
        this.prefix = prefix;
        this.suffix = suffix;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static Runnable create(ContactForm dispatcher, String[] names, Boolean enabled, String key, String url,
            r[] parts, String title, String message, String token, String host, String path, CapturePopup config,
            String label, String value, String[] labels, String tag, int[] codes, String[] keys, String prefix,
            String suffix, Runnable[] callbacks, r resource) {
        return new DeferredRequestTask(dispatcher, names, enabled, key, url, parts, title, message, token, host, path,
                config, label, value, labels, tag, codes, keys, prefix, suffix, callbacks, resource);
    }

    @Override
    public void run() {
        // Any exception from performDeferredRequest is not caught here and propagates to the
        // caller of run.
        ContactForm.performDeferredRequest(this.dispatcher, this.names, this.enabled, this.key, this.url, this.parts,
                this.title, this.message, this.token, this.host, this.path, this.config, this.label, this.value,
                this.labels, this.tag, this.codes, this.keys, this.prefix, this.suffix, this.callbacks, this.resource);
    }
}
