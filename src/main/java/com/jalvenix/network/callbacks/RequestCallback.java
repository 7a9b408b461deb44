/*
 * Holds a service, a ba store, two m objects, three Strings, an ac array and a z task, and on each
 * call of a forwards them plus the event to a static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.ba;
import com.codename1.y.z;
import com.codename1.z.m;

final class RequestCallback implements b_2 {
    private final NetworkService owner;
    private final ba store;
    private final m listener;
    /**
     * name, type and kind are all Strings, and listener and callback are both m, so argument order
     * is the only thing that tells them apart.
     */
    private final String name;
    private final String type;
    private final String kind;
    /**
     * Kept by reference and not copied; the caller's later edits are visible to the forwarded
     * call.
     */
    private final ac[] items;
    private final z task;
    private final m callback;

    private RequestCallback(NetworkService owner, ba store, m listener, String name, String type, String kind,
            ac[] items, z task, m callback) {
        this.owner = owner;
        this.store = store;
        this.listener = listener;
        this.name = name;
        this.type = type;
        this.kind = kind;
        this.items = items;
        this.task = task;
        this.callback = callback;
    }

    public static b_2 create(NetworkService owner, ba store, m listener, String name, String type, String kind,
            ac[] items, z task, m callback) {
        return new RequestCallback(owner, store, listener, name, type, kind, items, task, callback);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$6700(owner, store, listener, name, type, kind, items, task, callback, evt);
    }
}
