/*
 * Captures a ContactForm and a ConnectionInfo, then on run passes both, owner first, to the static
 * ContactForm.access$10000.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ConnectionInfo;

final class ProfileReloadTask implements Runnable {

    private final ContactForm owner;
    private final ConnectionInfo profile;

    private ProfileReloadTask(ContactForm owner, ConnectionInfo profile) {
        this.owner = owner;
        this.profile = profile;
    }

    /**
     * Creates a fresh task per call.
     */
    public static Runnable create(ContactForm owner, ConnectionInfo profile) {
        return new ProfileReloadTask(owner, profile);
    }

    @Override
    public void run() {
        ContactForm.access$10000(owner, profile);
    }
}
