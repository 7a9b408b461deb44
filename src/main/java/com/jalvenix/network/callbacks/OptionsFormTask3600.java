/*
 * A Runnable that holds one OptionsForm and calls OptionsForm.showMeInRela with it whenever run is
 * invoked.
 */
package com.jalvenix.network.callbacks;

// Method task for OptionsForm.showMeInRela(OptionsForm).
final class OptionsFormTask3600 implements Runnable {
    private final OptionsForm owner;

    private OptionsFormTask3600(OptionsForm owner) {
        this.owner = owner;
    }

    public static Runnable create(OptionsForm owner) {
        return new OptionsFormTask3600(owner);
    }

    @Override
    public void run() {
        OptionsForm.showMeInRela(this.owner);
    }
}
