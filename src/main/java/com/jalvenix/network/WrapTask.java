/*
 * Runnable that hands its captured Runnable to ContactForm.runWrapped rather than running it
 * directly.
 */
package com.jalvenix.network;

final class WrapTask implements Runnable {
    private final Runnable task;

    private WrapTask(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new WrapTask(task);
    }

    @Override
    public void run() {
        ContactForm.runWrapped(this.task);
    }
}
