/*
 * Defers handing the captured Runnable to AppLauncher.access$4400 until run() is called. The
 * reference is forwarded exactly as given, null included.
 */
package com.jalvenix.network;

final class ActionWrapperTask implements Runnable {
    private final Runnable action;

    private ActionWrapperTask(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionWrapperTask(action);
    }

    @Override
    public void run() {
        AppLauncher.access$4400(action);
    }

}
