/*
 * A Runnable that defers the static NetworkRequestHandler.applyFlags, passing a Boolean array, a
 * NavigationContainer, an r listener, a boolean array and follow-up Runnables captured at
 * creation.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.NavigationContainer;

final class FlagsTask implements Runnable {

    /**
     * These are Boolean objects rather than primitives, so elements may be null; applyFlags
     * receives the array itself, not a copy.
     */
    private final Boolean[] values;

    private final NavigationContainer request;

    private final r listener;

    private final boolean[] flags;

    private final Runnable[] followUps;

    private FlagsTask(
            final Boolean[] values,
            final NavigationContainer request,
            final r listener,
            final boolean[] flags,
            final Runnable[] followUps) {

        super();

        this.values = values;
        this.request = request;
        this.listener = listener;
        this.flags = flags;
        this.followUps = followUps;
    }

    public static Runnable create(
            final Boolean[] values,
            final NavigationContainer request,
            final r listener,
            final boolean[] flags,
            final Runnable[] followUps) {

        return new FlagsTask(values, request, listener, flags, followUps);
    }

    @Override
    public void run() {

        // The values are passed in the order given to create, so applyFlags sees the same array
        // objects as the creator.
        NetworkRequestHandler.applyFlags(this.values, this.request, this.listener, this.flags,
                this.followUps);
    }
}
