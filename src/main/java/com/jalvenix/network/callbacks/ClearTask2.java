/*
 * One shared stateless Runnable; every run calls DocumentListDialog.access$3200 with no arguments.
 */
package com.jalvenix.network.callbacks;

final class ClearTask2 implements Runnable {
    private static final ClearTask2 instance = new ClearTask2();

    private ClearTask2() {
    }

    public static Runnable instance() {
        return instance;
    }

    @Override
    public void run() {
        DocumentListDialog.access$3200();
    }
}
