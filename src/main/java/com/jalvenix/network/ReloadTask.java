/*
 * Runnable that calls ContactForm.reload with the form captured at creation, letting a reload be
 * scheduled as a plain task.
 */
package com.jalvenix.network;

final class ReloadTask implements Runnable {
    private final ContactForm owner;

    private ReloadTask(ContactForm owner) {
        this.owner = owner;
    }

    public static Runnable create(ContactForm owner) {
        return new ReloadTask(owner);
    }

    @Override
    public void run() {
        ContactForm.reload(this.owner);
    }
}
