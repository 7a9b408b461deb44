/*
 * One shared stateless Runnable; every run calls DocumentListDialog.access$3300 with no arguments.
 */
package com.jalvenix.network.callbacks;

final class ReloadTask implements Runnable {
    private static final ReloadTask instance = new ReloadTask();

    private ReloadTask() {
    }

    public static Runnable instance() {
        return instance;
    }

    @Override
    public void run() {
        DocumentListDialog.access$3300();
    }
}
