/*
 * One shared instance, built at class initialization, calls AppLauncher.showLoading each time it
 * runs and carries no state.
 */
package com.jalvenix.network;

final class ShowLoadingRunnable implements Runnable {
    private static final ShowLoadingRunnable INSTANCE = new ShowLoadingRunnable();

    private ShowLoadingRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        AppLauncher.showLoading();
    }
}
