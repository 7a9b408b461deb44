/*
 * Wraps one Runnable so that a later run() hands it to AppLauncher.access$3500. The private
 * constructor leaves create as the only way to build one.
 */
package com.jalvenix.network;

final class ActionChainTask implements Runnable {
    private final Runnable action;

    private ActionChainTask(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionChainTask(action);
    }

    @Override
    public void run() {
        AppLauncher.access$3500(action);
    }

}
