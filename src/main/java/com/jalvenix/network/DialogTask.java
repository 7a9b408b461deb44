/*
 * Defers NetworkCore.access$8900 on a captured DialogUtil. DialogRunnable has the same shape but
 * calls access$9000, so choose the class by the entry point wanted.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.DialogUtil;

final class DialogTask implements Runnable {
    private final DialogUtil dialogUtil;

    private DialogTask(final DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    public static Runnable create(final DialogUtil dialogUtil) {
        return new DialogTask(dialogUtil);
    }

    @Override
    public void run() {
        NetworkCore.access$8900(dialogUtil);
    }
}
