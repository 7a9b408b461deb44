/*
 * Keeps a service, a key, a tag and a Runnable, and on each call of a passes them with the
 * received event to a static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ErrorCallback implements b_2 {
    private final NetworkService owner;
    /**
     * key and tag share a type, so swapping them would compile.
     */
    private final String key;
    private final String tag;
    private final Runnable action;

    private ErrorCallback(NetworkService owner, String key, String tag, Runnable action) {
        this.owner = owner;
        this.key = key;
        this.tag = tag;
        this.action = action;
    }

    public static b_2 create(NetworkService owner, String key, String tag, Runnable action) {
        return new ErrorCallback(owner, key, tag, action);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$2800(owner, key, tag, action, evt);
    }
}
