/*
 * Holds a t request and, each time run is called, passes it to ContactForm.access$9600.
 */
package com.jalvenix.network;

import com.codename1.y.t;

final class RequestTask implements Runnable {

    private final t request;

    private RequestTask(t request) {
        this.request = request;
    }

    public static Runnable create(t request) {
        return new RequestTask(request);
    }

    @Override
    public void run() {
        ContactForm.access$9600(request);
    }
}
