package com.jalvenix.network.callbacks;

/**
 * Defers AppLog.handleNotification for a captured Notification. A new task is built for each
 * create call, and the task holds no other state.
 */
final class ConnectionTask implements Runnable {

    private final com.jalvenix.network.model.Notification notification;

    private ConnectionTask(com.jalvenix.network.model.Notification notification) {
        this.notification = notification;
    }

    public static Runnable create(com.jalvenix.network.model.Notification notification) {
        return new ConnectionTask(notification);
    }

    @Override
    public void run() {
        AppLog.handleNotification(notification);
    }

}
