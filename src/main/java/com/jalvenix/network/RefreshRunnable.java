/*
 * Lets a ContactFormListener's page setup be scheduled anywhere only a Runnable is accepted; the
 * listener is fixed at creation and every run reuses that same instance.
 */
package com.jalvenix.network;

/**
 * Defers ContactFormListener.initPage on the given action until run is called.
 */
final class RefreshRunnable implements Runnable {

    private final ContactFormListener contactFormAction;

    private RefreshRunnable(ContactFormListener contactFormAction) {
        this.contactFormAction = contactFormAction;
    }

    public static Runnable create(ContactFormListener contactFormAction) {
        return new RefreshRunnable(contactFormAction);
    }

    @Override
    public void run() {
        ContactFormListener.initPage(contactFormAction);
    }
}
