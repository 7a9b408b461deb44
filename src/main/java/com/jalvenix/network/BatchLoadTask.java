/*
 * Freezes the arguments of one batch load into a Runnable: names, a RequestData, a url, a t
 * connection, an r array and a Runnable array. On run it hands them all to
 * NetworkService.access$12500 in the same order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.t;
import com.jalvenix.network.model.RequestData;

final class BatchLoadTask implements Runnable
{
    /**
     * Arrays are held by reference, not copied, so writes the caller makes to names, items or
     * callbacks after create are seen when run executes.
     */
    private final String[] names;
    private final RequestData request;
    private final String url;
    private final t connection;
    private final r[] items;
    private final Runnable[] callbacks;
    
    private BatchLoadTask(final String[] names, final RequestData request, final String url, final t connection, final r[] items, final Runnable[] callbacks) {
        this.names = names;
        this.request = request;
        this.url = url;
        this.connection = connection;
        this.items = items;
        this.callbacks = callbacks;
    }
    
    public static Runnable create(final String[] names, final RequestData requestData, final String url, final t connection, final r[] items, final Runnable[] callbacks) {
        return new BatchLoadTask(names, requestData, url, connection, items, callbacks);
    }
    
    @Override
    public void run() {
        NetworkService.access$12500(this.names, this.request, this.url, this.connection, this.items, this.callbacks);
    }
}
