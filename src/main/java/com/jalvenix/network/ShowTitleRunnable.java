/*
 * Defers NetworkOps.showTitle with a status string fixed at creation; every run passes the same
 * string.
 */
package com.jalvenix.network;

final class ShowTitleRunnable implements Runnable {

    private final String status;

    private ShowTitleRunnable(String status) {
        this.status = status;
    }

    public static Runnable create(String status) {
        return new ShowTitleRunnable(status);
    }

    @Override
    public void run() {
        NetworkOps.showTitle(status);
    }
}
