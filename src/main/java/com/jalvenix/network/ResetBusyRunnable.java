/*
 * Defers NetworkOps.resetBusy on a flag array and a Runnable array; both are held by reference, so
 * run passes their contents as they are at that moment.
 */
package com.jalvenix.network;

final class ResetBusyRunnable implements Runnable {

    private final boolean[] resetBool;
    private final Runnable[] input;

    private ResetBusyRunnable(boolean[] resetBool, Runnable[] input) {
        this.resetBool = resetBool;
        this.input = input;
    }

    public static Runnable create(boolean[] resetBool, Runnable[] input) {
        return new ResetBusyRunnable(resetBool, input);
    }

    @Override
    public void run() {
        NetworkOps.resetBusy(resetBool, input);
    }
}
