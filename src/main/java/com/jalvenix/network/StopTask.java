/*
 * Stateless Runnable calling ContactForm.stopAll; create returns the one shared instance on every
 * call.
 */
package com.jalvenix.network;

final class StopTask implements Runnable {
    private static final StopTask instance = new StopTask();

    private StopTask() {
    }

    public static Runnable create() {
        return instance;
    }

    @Override
    public void run() {
        ContactForm.stopAll();
    }
}
