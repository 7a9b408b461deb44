/*
 * Holds a NetworkManager, a pending list, a NavigationContainer, an r listener and an
 * ExtendedForm. Each run() passes them, in that order, to NetworkManager.access$3000.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

final class PendingRequestRunnable implements Runnable {
    private final NetworkManager owner;
    private final ArrayList pending;
    private final NavigationContainer source;
    private final r listener;
    private final ExtendedForm target;

    private PendingRequestRunnable(NetworkManager owner, ArrayList pending, NavigationContainer source,
            r listener, ExtendedForm target) {
        // All fields are final, so once the constructor finishes, any thread that runs this object
        // sees these references. The contents of the pending list get no such guarantee.
        this.owner = owner;
        this.pending = pending;
        this.source = source;
        this.listener = listener;
        this.target = target;
    }

    public static Runnable create(NetworkManager owner, ArrayList pending, NavigationContainer source,
            r listener, ExtendedForm target) {
        return new PendingRequestRunnable(owner, pending, source, listener, target);
    }

    @Override
    public void run() {
        NetworkManager.access$3000(owner, pending, source, listener, target);
    }
}
