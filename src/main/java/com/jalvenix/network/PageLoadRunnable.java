/*
 * Defers NetworkOps.loadPage with a trace name, data source and position fixed at creation; since
 * all three fields are final, each run repeats the same call with the same values.
 */
package com.jalvenix.network;

final class PageLoadRunnable implements Runnable {

    private final String traceName;
    private final String dataSource;
    private final int openPosition;

    private PageLoadRunnable(String traceName, String dataSource, int openPosition) {
        this.traceName = traceName;
        this.dataSource = dataSource;
        this.openPosition = openPosition;
    }

    public static Runnable create(String traceName, String dataSource, int openPosition) {
        return new PageLoadRunnable(traceName, dataSource, openPosition);
    }

    @Override
    public void run() {
        NetworkOps.loadPage(traceName, dataSource, openPosition);
    }
}
