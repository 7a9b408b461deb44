/*
 * Lets a single ExtendedForm be scheduled as a Runnable: create binds it, and run forwards it to
 * NetworkCore.access$7400 on whatever thread runs the task.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured form to {@link NetworkCore}.
 */
final class CoreFormTask implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm form;

    private CoreFormTask(com.jalvenix.network.callbacks.ExtendedForm newForm) {
        this.form = newForm;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm form) {
        return new CoreFormTask(form);
    }

    @Override
    public void run() {
        NetworkCore.access$7400(form);
    }
}
