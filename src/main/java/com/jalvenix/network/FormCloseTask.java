/*
 * Wraps a form in a Runnable whose run hands that form to one static NetworkCore method. The
 * reference is fixed at creation.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured form to {@link NetworkCore}.
 */
final class FormCloseTask implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm form;

    private FormCloseTask(com.jalvenix.network.callbacks.ExtendedForm target) {
        form = target;
    }

    /**
     * Each call yields a separate task. No check is made on the target.
     */
    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm target) {
        return new FormCloseTask(target);
    }

    @Override
    public void run() {
        NetworkCore.access$5000(form);
    }
}
