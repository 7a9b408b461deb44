/*
 * Captures a NetworkService, a key and a Runnable array so that each call to a forwards them, plus
 * its a_2 argument, to NetworkService.runOwnerStringArray.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class OwnerStringArrayCallback implements b_2 {
    private final NetworkService owner;
    private final String key;
    private final Runnable[] tasks;

    private OwnerStringArrayCallback(NetworkService owner, String key, Runnable[] tasks) {
        this.owner = owner;
        this.key = key;
        this.tasks = tasks;
    }

    /**
     * Returns a new instance on every call.
     */
    public static b_2 create(NetworkService owner, String key, Runnable[] tasks) {
        return new OwnerStringArrayCallback(owner, key, tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runOwnerStringArray(owner, key, tasks, result);
    }
}
