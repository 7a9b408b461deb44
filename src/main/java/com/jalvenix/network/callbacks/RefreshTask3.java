/*
 * One shared stateless Runnable; every run calls DocumentListDialog.access$3000 with no arguments.
 */
package com.jalvenix.network.callbacks;

final class RefreshTask3 implements Runnable {
    private static final RefreshTask3 instance = new RefreshTask3();

    private RefreshTask3() {
    }

    public static Runnable instance() {
        return instance;
    }

    @Override
    public void run() {
        DocumentListDialog.access$3000();
    }
}
