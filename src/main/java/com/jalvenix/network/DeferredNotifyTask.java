/*
 * Captures seven values and calls ContactForm.notifyDeferred with them when run. They include a
 * byte[][], a raw ArrayList, a ConnectionHolder and an ExtendedForm. Unlike the fetch and load
 * tasks, it carries no ContactForm instance.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;
import java.util.ArrayList;

final class DeferredNotifyTask implements Runnable {
    private final byte[][] chunks;
    private final ac context;
    private final f_2 listener;
    private final Object data;
    private final ConnectionHolder payload;
    /**
     * Raw ArrayList kept by reference, so elements that notifyDeferred adds or removes stay
     * visible to the code that supplied the list.
     */
    private final ArrayList list;
    private final ExtendedForm cache;

    private DeferredNotifyTask(byte[][] chunks, ac context, f_2 listener,
            Object data, ConnectionHolder payload, ArrayList list,
            ExtendedForm cache) {
        this.chunks = chunks;
        this.context = context;
        this.listener = listener;
        this.data = data;
        this.payload = payload;
        this.list = list;
        this.cache = cache;
    }

    public static Runnable create(byte[][] chunks, ac context, f_2 listener,
            Object data, ConnectionHolder payload, ArrayList list,
            ExtendedForm cache) {
        return new DeferredNotifyTask(chunks, context, listener, data, payload, list, cache);
    }

    @Override
    public void run() {
        // Nothing is checked for null before this call; every field reaches notifyDeferred exactly
        // as captured.
        ContactForm.notifyDeferred(this.chunks, this.context, this.listener, this.data, this.payload, this.list,
                this.cache);
    }
}
