/*
 * Captures a ContactForm and, on run, passes that same instance to the static
 * ContactForm.access$4400.
 */
package com.jalvenix.network;

final class OwnerReloadTask implements Runnable {

    private final ContactForm owner;

    private OwnerReloadTask(ContactForm owner) {
        this.owner = owner;
    }

    public static Runnable create(ContactForm owner) {
        return new OwnerReloadTask(owner);
    }

    @Override
    public void run() {
        ContactForm.access$4400(owner);
    }
}
