/*
 * Defers one four-argument NetworkCore call. create fixes the core instance, an r value, a form
 * and a follow-up Runnable, and run forwards them. The same arguments are passed on every run.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Runnable that hands its captured network, callback, form and task to {@link NetworkCore}.
 */
final class FormInitTask implements Runnable {
    private final NetworkCore network;

    private final r successCallback;

    private final com.jalvenix.network.callbacks.ExtendedForm form;

    /**
     * Captured only to be forwarded; run does not invoke it directly.
     */
    private final Runnable onSuccess;

    private FormInitTask(NetworkCore networkP, r success, com.jalvenix.network.callbacks.ExtendedForm form,
                         Runnable onSuccess) {
        network = networkP;
        this.successCallback = success;
        this.form = form;
        this.onSuccess = onSuccess;
    }

    public static Runnable create(NetworkCore networkP, r success, com.jalvenix.network.callbacks.ExtendedForm form,
                                  Runnable onSuccess) {
        return new FormInitTask(networkP, success, form, onSuccess);
    }

    @Override
    public void run() {
        // The order is core, r value, form, Runnable, matching the constructor. Changing the order
        // here requires the same change in the NetworkCore method.
        NetworkCore.access$3800(network, successCallback, form, onSuccess);
    }
}
