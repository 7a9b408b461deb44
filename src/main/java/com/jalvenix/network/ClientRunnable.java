/*
 * A Runnable bound to one ContactForm; each run calls ContactForm.access$4100 with the form given
 * to create.
 */
package com.jalvenix.network;

final class ClientRunnable implements Runnable {
    public static Runnable create(final ContactForm contactForm) {
        return new ClientRunnable(contactForm);
    }

    @Override
    public void run() {
        ContactForm.access$4100(this.contactForm);
    }

    private final ContactForm contactForm;

    private ClientRunnable(final ContactForm contactForm) {
        this.contactForm = contactForm;
    }
} // class ClientRunnable
