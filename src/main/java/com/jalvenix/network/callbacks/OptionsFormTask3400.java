/*
 * A Runnable that invokes OptionsForm.captureRelaChart on the OptionsForm given to create each
 * time run is called.
 */
package com.jalvenix.network.callbacks;

// Method task for OptionsForm.captureRelaChart(OptionsForm).
final class OptionsFormTask3400 implements Runnable {
    private final OptionsForm owner;

    private OptionsFormTask3400(OptionsForm owner) {
        this.owner = owner;
    }

    public static Runnable create(OptionsForm owner) {
        return new OptionsFormTask3400(owner);
    }

    @Override
    public void run() {
        OptionsForm.captureRelaChart(this.owner);
    }
}
