/*
 * Captures a service, a key, a value and a Runnable, and on each call of a forwards them with the
 * event to a static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class DelayedCallback implements b_2 {
    private final NetworkService owner;
    /**
     * key and value are both Strings, so their order must be kept.
     */
    private final String key;
    private final String value;
    private final Runnable action;

    private DelayedCallback(NetworkService owner, String key, String value, Runnable action) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.action = action;
    }

    public static b_2 create(NetworkService owner, String key, String value, Runnable action) {
        return new DelayedCallback(owner, key, value, action);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$3100(owner, key, value, action, evt);
    }
}
