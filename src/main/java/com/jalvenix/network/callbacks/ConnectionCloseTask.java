package com.jalvenix.network.callbacks;

/**
 * Defers AppLog.closeConnection for one Notification captured at creation. Every call to create
 * builds a new task, and running a task twice makes the call twice.
 */
final class ConnectionCloseTask implements Runnable {

    private final com.jalvenix.network.model.Notification notification;

    private ConnectionCloseTask(com.jalvenix.network.model.Notification notification) {
        this.notification = notification;
    }

    public static Runnable create(com.jalvenix.network.model.Notification notification) {
        return new ConnectionCloseTask(notification);
    }

    @Override
    public void run() {
        AppLog.closeConnection(notification);
    }

}
