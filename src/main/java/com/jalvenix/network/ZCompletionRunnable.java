/*
 * A Runnable that stores one z and, each time run is called, passes that same reference to
 * ContactForm.access$16300.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ZCompletionRunnable implements Runnable {
    @SuppressWarnings("rawtypes")
    public static Runnable create(final z resource) {
        return new ZCompletionRunnable(resource);
    }

    @Override
    public void run() {
        ContactForm.access$16300(this.resource);
    }

    private @SuppressWarnings({ "rawtypes" })  final z resource;

    private ZCompletionRunnable(final z resource) {
        this.resource = resource;
    }
} // class ZCompletionRunnable
