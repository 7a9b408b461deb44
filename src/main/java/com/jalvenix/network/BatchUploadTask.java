/*
 * Defers a call to NetworkRequestHandler.batchUpload as a Runnable. The static create captures the
 * manager and six arguments, and run passes those six on in the order they were given. Nothing is
 * computed here, so the task may run later, or on another thread, and still use exactly the values
 * captured at creation.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

final class BatchUploadTask implements Runnable {

    private final NetworkRequestHandler manager;

    /**
     * The array reference is stored, not copied, so flags that batchUpload writes are visible to
     * the caller that built the array, and the reverse.
     */
    private final boolean[] flags;

    private final r listener;

    private final NavigationContainer request;

    private final String[] names;

    /**
     * These Runnables are passed through untouched; this task neither runs nor inspects them.
     */
    private final Runnable[] followUps;

    private final ExtendedForm request2;

    private BatchUploadTask(
            final NetworkRequestHandler manager,
            final boolean[] flags,
            final r listener,
            final NavigationContainer request,
            final String[] names,
            final Runnable[] followUps,
            final ExtendedForm request2) {

        super();

        this.manager = manager;
        this.flags = flags;
        this.listener = listener;
        this.request = request;
        this.names = names;
        this.followUps = followUps;
        this.request2 = request2;
    }

    /**
     * Returns the Runnable interface type, so callers depend only on run and not on this class.
     */
    public static Runnable create(
            final NetworkRequestHandler manager,
            final boolean[] flags,
            final r listener,
            final NavigationContainer request,
            final String[] names,
            final Runnable[] followUps,
            final ExtendedForm request2) {

        return new BatchUploadTask(
                manager,
                flags,
                listener,
                request,
                names,
                followUps,
                request2
        );
    }

    @Override
    public void run() {

        // The argument order must match batchUpload's parameter list; the compiler catches a swap
        // between fields of different types, but not a swap between two fields of the same type.
        this.manager.batchUpload(
                this.flags,
                this.listener,
                this.request,
                this.names,
                this.followUps,
                this.request2
        );
    }
}
