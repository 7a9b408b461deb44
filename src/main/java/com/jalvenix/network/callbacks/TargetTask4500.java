/*
 * A Runnable that calls AppLog.handle4500 with the Notification given to create. The Notification
 * is stored as it is and forwarded on every run.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.Notification;

// Task for AppLog.handle4500(Notification).
final class TargetTask4500 implements Runnable {
    private final Notification target;

    private TargetTask4500(Notification target) {
        this.target = target;
    }

    public static Runnable create(Notification target) {
        return new TargetTask4500(target);
    }

    @Override
    public void run() {
        AppLog.handle4500(this.target);
    }
}
