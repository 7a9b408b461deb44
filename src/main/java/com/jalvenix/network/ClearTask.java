/*
 * Stateless Runnable calling ContactForm.clearAll; create returns one shared instance every time.
 */
package com.jalvenix.network;

final class ClearTask implements Runnable {
    private static final ClearTask instance = new ClearTask();

    private ClearTask() {
    }

    public static Runnable create() {
        return instance;
    }

    @Override
    public void run() {
        ContactForm.clearAll();
    }
}
