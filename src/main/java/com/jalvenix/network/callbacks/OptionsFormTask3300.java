/*
 * A Runnable that calls OptionsForm.toggleRelaRotation with the OptionsForm captured by create, so
 * the call can be passed around as a Runnable.
 */
package com.jalvenix.network.callbacks;

// Method task for OptionsForm.toggleRelaRotation(OptionsForm).
final class OptionsFormTask3300 implements Runnable {
    private final OptionsForm owner;

    private OptionsFormTask3300(OptionsForm owner) {
        this.owner = owner;
    }

    public static Runnable create(OptionsForm owner) {
        return new OptionsFormTask3300(owner);
    }

    @Override
    public void run() {
        OptionsForm.toggleRelaRotation(this.owner);
    }
}
