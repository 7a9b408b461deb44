/*
 * A Runnable that hands the raw ArrayList captured by create to AppLog.handle5300. The list is
 * stored by reference, not copied.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

// Task for AppLog.handle5300(ArrayList).
final class ListTask5300 implements Runnable {
    private final ArrayList items;

    private ListTask5300(ArrayList items) {
        this.items = items;
    }

    public static Runnable create(ArrayList items) {
        return new ListTask5300(items);
    }

    @Override
    public void run() {
        AppLog.handle5300(this.items);
    }
}
