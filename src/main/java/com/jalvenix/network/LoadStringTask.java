/*
 * Runnable that later calls ContactForm.loadString with the form and the string captured by
 * create, in that order.
 */
package com.jalvenix.network;

final class LoadStringTask implements Runnable {
    private final ContactForm owner;
    private final String text;

    private LoadStringTask(ContactForm owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public static Runnable create(ContactForm owner, String text) {
        return new LoadStringTask(owner, text);
    }

    @Override
    public void run() {
        ContactForm.loadString(this.owner, this.text);
    }
}
