package com.jalvenix.network;

/**
 * Keeps a strong reference to the owner and passes it to AppLauncher.startApp when run.
 */
final class OwnerRefreshTask implements Runnable {
    private final AppLauncher owner;

    private OwnerRefreshTask(AppLauncher owner) {
        this.owner = owner;
    }

    public static Runnable create(AppLauncher owner) {
        return new OwnerRefreshTask(owner);
    }

    @Override
    public void run() {
        AppLauncher.startApp(owner);
    }

}
