/*
 * Holds a NetworkCore instance, an r value, a form and a Runnable so one NetworkCore call can run
 * later with exactly these references. Only the method invoked in run distinguishes it from the
 * other form-init tasks.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Runnable that hands its captured network, callback, form and task to {@link NetworkCore}.
 */
final class FormInitAltTask implements Runnable {
    private final NetworkCore network;

    private final r successCallback;

    private final com.jalvenix.network.callbacks.ExtendedForm form;

    /**
     * This Runnable is stored untouched and only passed along; whether and when it runs is decided
     * by NetworkCore.
     */
    private final Runnable onSuccess;

    private FormInitAltTask(NetworkCore networkP, r success, com.jalvenix.network.callbacks.ExtendedForm form,
                            Runnable onSuccess) {
        network = networkP;
        this.successCallback = success;
        this.form = form;
        this.onSuccess = onSuccess;
    }

    public static Runnable create(NetworkCore networkP, r success,
                                  com.jalvenix.network.callbacks.ExtendedForm form, Runnable onSuccess) {
        return new FormInitAltTask(networkP, success, form, onSuccess);
    }

    @Override
    public void run() {
        // Arguments keep constructor order, with the core instance first.
        NetworkCore.access$3600(network, successCallback, form, onSuccess);
    }
}
