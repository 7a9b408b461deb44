/*
 * getInstance always returns one shared, stateless object whose run() calls AppLauncher.fireClose
 * with no arguments.
 */
package com.jalvenix.network;

final class ReloadTask5 implements Runnable {
    private static final ReloadTask5 INSTANCE = new ReloadTask5();

    private ReloadTask5() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Each run calls AppLauncher.fireClose again.
        AppLauncher.fireClose();
    }

}
