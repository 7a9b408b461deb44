/*
 * Captures one boolean at creation and passes that same value to AppLauncher.handlePendingPush on
 * every run.
 */
package com.jalvenix.network;

final class FlagTask2 implements Runnable {
    private final boolean flag;

    private FlagTask2(boolean flag) {
        this.flag = flag;
    }

    public static Runnable create(boolean flag) {
        return new FlagTask2(flag);
    }

    @Override
    public void run() {
        AppLauncher.handlePendingPush(flag);
    }

}
