/*
 * Captures a form, a Boolean and two strings so that ContactForm.runDelayed can be passed wherever
 * a Runnable is accepted.
 */
package com.jalvenix.network;

final class DelayedTask implements Runnable {
    private final ContactForm owner;
    private final Boolean flag;
    private final String text1;
    private final String text2;

    private DelayedTask(ContactForm owner, Boolean flag, String text1, String text2) {
        this.owner = owner;
        this.flag = flag;
        this.text1 = text1;
        this.text2 = text2;
    }

    public static Runnable create(ContactForm owner, Boolean flag, String text1, String text2) {
        return new DelayedTask(owner, flag, text1, text2);
    }

    @Override
    public void run() {
        // The owner goes first because runDelayed is static and receives the instance as an
        // argument.
        ContactForm.runDelayed(this.owner, this.flag, this.text1, this.text2);
    }
}
