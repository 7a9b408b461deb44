/*
 * A stateless Runnable whose run forwards to ContactForm.access$4300, with create handing every
 * caller the one shared instance.
 */
package com.jalvenix.network;

final class ContactReloadTask implements Runnable {

    private static final ContactReloadTask INSTANCE = new ContactReloadTask();

    private ContactReloadTask() {
    }

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ContactForm.access$4300();
    }
}
