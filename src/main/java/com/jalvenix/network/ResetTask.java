/*
 * Stateless Runnable invoking ContactForm.resetAll; create always returns the same preallocated
 * instance.
 */
package com.jalvenix.network;

final class ResetTask implements Runnable {
    private static final ResetTask instance = new ResetTask();

    private ResetTask() {
    }

    public static Runnable create() {
        return instance;
    }

    @Override
    public void run() {
        ContactForm.resetAll();
    }
}
