/*
 * Captures one form and, when run, passes it to a static NetworkCore method. The task holds
 * nothing else.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured form to {@link NetworkCore}.
 */
final class FormRefreshTask implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm newForm;

    private FormRefreshTask(com.jalvenix.network.callbacks.ExtendedForm newF) {
        newForm = newF;
    }

    /**
     * Each call returns a new task bound to the given form reference.
     */
    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm target) {
        return new FormRefreshTask(target);
    }

    @Override
    public void run() {
        NetworkCore.access$7700(newForm);
    }
}
