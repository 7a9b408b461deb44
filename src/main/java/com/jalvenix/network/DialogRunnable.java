/*
 * Defers NetworkCore.access$9000 on a captured DialogUtil. DialogTask has the same field but calls
 * a different entry point, so the two classes are not interchangeable.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.DialogUtil;

final class DialogRunnable implements Runnable {
    private final DialogUtil dialogUtil;

    private DialogRunnable(final DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    public static Runnable create(final DialogUtil dialogUtil) {
        return new DialogRunnable(dialogUtil);
    }

    @Override
    public void run() {
        NetworkCore.access$9000(dialogUtil);
    }
}
