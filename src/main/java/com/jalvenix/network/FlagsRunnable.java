/*
 * Defers NetworkController.applyFlags on a captured boolean array, kept by reference so that
 * values written into it before run() are the ones applied.
 */
package com.jalvenix.network;

final class FlagsRunnable implements Runnable {
    private final boolean[] flags;

    private FlagsRunnable(boolean[] flagArray) {
        flags = flagArray;
    }

    public static Runnable create(boolean[] flagArray) {
        return new FlagsRunnable(flagArray);
    }

    @Override
    public void run() {
        NetworkController.applyFlags(flags);
    }
}
