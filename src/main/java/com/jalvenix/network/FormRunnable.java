/*
 * Wraps one form so that NetworkCache.refreshForm can be passed where a plain Runnable is
 * expected. Every run refreshes that same form.
 */
package com.jalvenix.network;

final class FormRunnable implements Runnable {
    private final com.codename1.y.z form;

    private FormRunnable(com.codename1.y.z form) {
        this.form = form;
    }

    public static Runnable create(com.codename1.y.z form) {
        return new FormRunnable(form);
    }

    @Override
    public void run() {
        NetworkCache.refreshForm(form);
    }
}
