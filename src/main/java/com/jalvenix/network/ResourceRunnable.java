/*
 * A Runnable holding one z from create; each run passes it to ContactForm.access$14700, so
 * repeated runs reuse the same reference.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ResourceRunnable implements Runnable {
    @SuppressWarnings("rawtypes")
    public static Runnable create(final z resource) {
        return new ResourceRunnable(resource);
    }

    @Override
    public void run() {
        ContactForm.access$14700(this.resource);
    }

    private @SuppressWarnings({ "rawtypes" })  final z resource;

    private ResourceRunnable(final z resource) {
        this.resource = resource;
    }
} // class ResourceRunnable
