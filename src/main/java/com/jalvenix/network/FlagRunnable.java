/*
 * Fixes one boolean at creation and, when run, passes it to AppLauncher.setNetworkReady; the value
 * cannot change afterward.
 */
package com.jalvenix.network;

final class FlagRunnable implements Runnable {
    private final boolean flag;

    private FlagRunnable(boolean value) {
        flag = value;
    }

    public static Runnable create(boolean value) {
        return new FlagRunnable(value);
    }

    @Override
    public void run() {
        AppLauncher.setNetworkReady(flag);
    }
}
