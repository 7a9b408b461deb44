/*
 * Defers ContactForm.showDialog for a form, a c_2 value and a string. The form goes first because
 * showDialog is static and receives the instance as an argument.
 */
package com.jalvenix.network;

import b.a.a.a.c_2;

final class ShowDialogTask implements Runnable {
    private final ContactForm owner;
    private final c_2 dialog;
    private final String text;

    private ShowDialogTask(ContactForm owner, c_2 dialog, String text) {
        this.owner = owner;
        this.dialog = dialog;
        this.text = text;
    }

    public static Runnable create(ContactForm owner, c_2 dialog, String text) {
        return new ShowDialogTask(owner, dialog, text);
    }

    @Override
    public void run() {
        ContactForm.showDialog(this.owner, this.dialog, this.text);
    }
}
