/*
 * Runnable that captures two ScanItem arrays and a boolean array at creation and, when run, passes
 * them to DocumentListDialog.access$4900. The arrays are kept by reference, so writes made after
 * create() are what run() sees.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ScanItem;

final class DeselectionRunnable implements Runnable {
    private final ScanItem[] first;
    private final ScanItem[] second;
    private final boolean[] flags;

    private DeselectionRunnable(ScanItem[] first, ScanItem[] second, boolean[] flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public static Runnable create(ScanItem[] first, ScanItem[] second, boolean[] flags) {
        return new DeselectionRunnable(first, second, flags);
    }

    @Override
    public void run() {
        DocumentListDialog.access$4900(first, second, flags);
    }
}
