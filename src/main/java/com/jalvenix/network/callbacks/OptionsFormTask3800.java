/*
 * A stateless Runnable for OptionsForm.editRelaStyles, which takes no arguments. get returns the
 * single instance built at class initialisation.
 */
package com.jalvenix.network.callbacks;

// Shared static task for OptionsForm.editRelaStyles().
final class OptionsFormTask3800 implements Runnable {
    private static final OptionsFormTask3800 instance = new OptionsFormTask3800();

    private OptionsFormTask3800() {
    }

    public static Runnable get() {
        return instance;
    }

    @Override
    public void run() {
        OptionsForm.editRelaStyles();
    }
}
