/*
 * One instance, made at class load, is returned by every create call; run invokes
 * ContactForm.access$4200 with no arguments.
 */
package com.jalvenix.network;

final class NoOpRunnable implements Runnable {
    private static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    public static Runnable create() {
        return NoOpRunnable.INSTANCE;
    }

    @Override
    public void run() {
        ContactForm.access$4200();
    }

}
