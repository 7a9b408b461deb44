/*
 * One shared stateless Runnable; every run calls DocumentListDialog.access$3100 with no arguments.
 */
package com.jalvenix.network.callbacks;

final class SyncTask implements Runnable {
    private static final SyncTask instance = new SyncTask();

    private SyncTask() {
    }

    public static Runnable instance() {
        return instance;
    }

    @Override
    public void run() {
        DocumentListDialog.access$3100();
    }
}
