/*
 * Wraps one ContactForm and calls the static ContactForm.refreshTask with it when run; it is built
 * like DispatchTask but calls a different method.
 */
package com.jalvenix.network;

final class RefreshTask implements Runnable {
    private final ContactForm dispatcher;

    private RefreshTask(ContactForm dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static Runnable create(ContactForm dispatcher) {
        return new RefreshTask(dispatcher);
    }

    @Override
    public void run() {
        ContactForm.refreshTask(this.dispatcher);
    }
}
