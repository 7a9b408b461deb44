package com.jalvenix.network;

/**
 * The flags array is shared by reference, so writes made by the caller or by the callee are
 * visible to both.
 */
final class FlaggedActionTask implements Runnable {
    private final boolean[] flags;
    private final Runnable action;

    private FlaggedActionTask(boolean[] flags, Runnable action) {
        this.flags = flags;
        this.action = action;
    }

    public static Runnable create(boolean[] flags, Runnable action) {
        return new FlaggedActionTask(flags, action);
    }

    @Override
    public void run() {
        // Hands both the flags array and the action on to AppLauncher.refreshAndContinue.
        AppLauncher.refreshAndContinue(flags, action);
    }

}
