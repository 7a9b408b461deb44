/*
 * Defers CsvMemberTransfer.access$3200 with a captured boolean and String array until run is
 * called. The array is shared, not copied.
 */
package com.jalvenix.network;

final class FlagNamesRunnable implements Runnable {
    private final boolean flag;
    private final String[] names;

    private FlagNamesRunnable(boolean flag, String[] names) {
        this.flag = flag;
        this.names = names;
    }

    public static Runnable create(boolean flag, String[] names) {
        return new FlagNamesRunnable(flag, names);
    }

    @Override
    public void run() {
        CsvMemberTransfer.access$3200(flag, names);
    }
}
