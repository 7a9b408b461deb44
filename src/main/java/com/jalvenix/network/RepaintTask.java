/*
 * Stateless Runnable invoking ContactForm.repaintAll; create returns the single shared instance
 * instead of allocating a new one.
 */
package com.jalvenix.network;

final class RepaintTask implements Runnable {
    private static final RepaintTask instance = new RepaintTask();

    private RepaintTask() {
    }

    public static Runnable create() {
        return instance;
    }

    @Override
    public void run() {
        ContactForm.repaintAll();
    }
}
