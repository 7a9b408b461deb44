package com.jalvenix.network;

/**
 * Defers ContactFormAction.refresh on the given action until run is called.
 */
final class RefreshRunnable implements Runnable {

    private final ContactFormAction contactFormAction;

    private RefreshRunnable(ContactFormAction contactFormAction) {
        this.contactFormAction = contactFormAction;
    }

    public static Runnable create(ContactFormAction contactFormAction) {
        return new RefreshRunnable(contactFormAction);
    }

    @Override
    public void run() {
        ContactFormAction.refresh(contactFormAction);
    }
}
