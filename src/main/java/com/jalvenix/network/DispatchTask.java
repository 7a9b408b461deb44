/*
 * Holds one ContactForm and, when run, passes it to the static ContactForm.dispatchRefresh;
 * creating the task calls nothing.
 */
package com.jalvenix.network;

final class DispatchTask implements Runnable {
    private final ContactForm dispatcher;

    private DispatchTask(ContactForm dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static Runnable create(ContactForm dispatcher) {
        return new DispatchTask(dispatcher);
    }

    @Override
    public void run() {
        ContactForm.dispatchRefresh(this.dispatcher);
    }
}
