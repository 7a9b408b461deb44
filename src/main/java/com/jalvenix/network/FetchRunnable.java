/*
 * Bundles a NetworkCore instance, an r listener, an m handler, an ExtendedForm, a completion
 * Runnable and a boolean array, then passes all six to the static NetworkCore.access$4000 when
 * run. Unlike most tasks here, it carries the NetworkCore object itself as the first argument.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ExtendedForm;

final class FetchRunnable implements Runnable {
    private final NetworkCore owner;
    private final r listener;
    private final m monitor;
    private final ExtendedForm request;
    private final Runnable onDone;
    /**
     * Stored by reference, so element writes by the creator or by the called code are visible to
     * the other.
     */
    private final boolean[] flags;

    private FetchRunnable(final NetworkCore owner, final r listener, final m monitor, final ExtendedForm request, final Runnable onDone, final boolean[] flags) {
        this.owner = owner;
        this.listener = listener;
        this.monitor = monitor;
        this.request = request;
        this.onDone = onDone;
        this.flags = flags;
    }

    public static Runnable create(final NetworkCore owner, final r listener, final m monitor, final ExtendedForm request, final Runnable onDone, final boolean[] flags) {
        return new FetchRunnable(owner, listener, monitor, request, onDone, flags);
    }

    @Override
    public void run() {
        NetworkCore.access$4000(owner, listener, monitor, request, onDone, flags);
    }
}
