/*
 * Holds twenty arguments for ContactForm.publishDeferred and supplies them when run is called, so
 * the call waits until this Runnable is executed. The fields follow publishDeferred's parameter
 * list one for one, including three extra NavigationContainer slots and three separate Boolean
 * flags. That order is what ties this class to the method. The constructor is private; create
 * builds instances and returns them as a Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.ba;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.NavigationContainer;

final class DeferredPublishTask implements Runnable {
    private final ContactForm dispatcher;
    private final NavigationContainer resource;
    private final String key;
    private final ba provider;
    /**
     * Stored by reference, not copied, so writes to the inner byte arrays after create are visible
     * when run executes.
     */
    private final byte[][] chunks;
    private final Boolean enabled;
    private final String token;
    private final NavigationContainer resource2;
    /**
     * resource2 to resource4 are adjacent values of the same type as resource, so the compiler
     * cannot catch a mix-up among them.
     */
    private final NavigationContainer resource3;
    private final NavigationContainer resource4;
    /**
     * enabled, enabled2 and enabled3 are boxed and may be null; they are forwarded without
     * unboxing.
     */
    private final Boolean enabled2;
    private final String key2;
    private final Boolean enabled3;
    private final String url;
    private final String host;
    private final String title;
    private final String message;
    private final String label;
    private final String[] names;
    private final z options;

    private DeferredPublishTask(ContactForm dispatcher, NavigationContainer resource, String key, ba provider,
            byte[][] chunks, Boolean enabled, String token, NavigationContainer resource2,
            NavigationContainer resource3, NavigationContainer resource4, Boolean enabled2, String key2,
            Boolean enabled3, String url, String host, String title, String message, String label,
            String[] names, z options) {
        this.dispatcher = dispatcher;
        this.resource = resource;
        this.key = key;
        this.provider = provider;
        this.chunks = chunks;
        this.enabled = enabled;
        this.token = token;
        this.resource2 = resource2;
        this.resource3 = resource3;
        this.resource4 = resource4;
        this.enabled2 = enabled2;
        this.key2 = key2;
        this.enabled3 = enabled3;
        this.url = url;
        this.host = host;
        this.title = title;
        this.message = message;
        this.label = label;
        this.names = names;
        this.options = options;
    }

    public static Runnable create(ContactForm dispatcher, NavigationContainer resource, String key, ba provider,
            byte[][] chunks, Boolean enabled, String token, NavigationContainer resource2,
            NavigationContainer resource3, NavigationContainer resource4, Boolean enabled2, String key2,
            Boolean enabled3, String url, String host, String title, String message, String label,
            String[] names, z options) {
        return new DeferredPublishTask(dispatcher, resource, key, provider, chunks, enabled, token, resource2,
                resource3, resource4, enabled2, key2, enabled3, url, host, title, message, label, names, options);
    }

    @Override
    public void run() {
        // The twenty fields go out in the order they were captured. url through label are five
        // Strings in a row, where a swap compiles but sends text to the wrong parameter.
        ContactForm.publishDeferred(this.dispatcher, this.resource, this.key, this.provider, this.chunks, this.enabled,
                this.token, this.resource2, this.resource3, this.resource4, this.enabled2, this.key2, this.enabled3, this.url, this.host, this.title,
                this.message, this.label, this.names, this.options);
    }
}
