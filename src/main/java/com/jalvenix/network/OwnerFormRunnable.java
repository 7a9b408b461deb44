/*
 * Pairs a NetworkCache owner with a form so that the static NetworkCache.loadForm, which takes the
 * owner explicitly, can be queued or passed as a Runnable.
 */
package com.jalvenix.network;

final class OwnerFormRunnable implements Runnable {
    private final NetworkCache owner;
    private final com.codename1.y.z form;

    private OwnerFormRunnable(NetworkCache owner, com.codename1.y.z form) {
        this.owner = owner;
        this.form = form;
    }

    public static Runnable create(NetworkCache owner, com.codename1.y.z form) {
        return new OwnerFormRunnable(owner, form);
    }

    @Override
    public void run() {
        NetworkCache.loadForm(owner, form);
    }
}
