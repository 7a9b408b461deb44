package com.jalvenix.network;

/**
 * Keeps a strong reference to the owner until the task itself can be collected.
 */
final class OwnerTask implements Runnable {
    private final AppLauncher owner;

    private OwnerTask(AppLauncher owner) {
        this.owner = owner;
    }

    public static Runnable create(AppLauncher owner) {
        return new OwnerTask(owner);
    }

    @Override
    public void run() {
        // The owner is passed as the explicit first argument to AppLauncher.handleLaunchArguments.
        AppLauncher.handleLaunchArguments(owner);
    }

}
