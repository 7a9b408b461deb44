/*
 * A Runnable with no fields whose run calls ContactForm.access$4500 with no arguments.
 */
package com.jalvenix.network;

final class RefreshTask2 implements Runnable {

    /**
     * With no state to hold, create returns this one instance every time.
     */
    private static final RefreshTask2 INSTANCE = new RefreshTask2();

    private RefreshTask2() {
    }

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ContactForm.access$4500();
    }
}
