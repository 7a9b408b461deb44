/*
 * Binds a z value so that run can pass it to ContactForm.access$11500, repeating the same call on
 * every run.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ZoneTask implements Runnable {

    private final z zone;

    private ZoneTask(z zone) {
        this.zone = zone;
    }

    public static Runnable create(z zone) {
        return new ZoneTask(zone);
    }

    @Override
    public void run() {
        ContactForm.access$11500(zone);
    }
}
