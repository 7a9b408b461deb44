/*
 * Pairs an Event array with an r value and, on run(), passes both to
 * NetworkController.applyEntriesMenu; the array is kept by reference, so its contents at run time
 * are what get used.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class EntriesMenuRunnable implements Runnable {
    private final com.jalvenix.network.model.Event[] entries;
    private final r menu;

    private EntriesMenuRunnable(com.jalvenix.network.model.Event[] entries, r menu) {
        this.entries = entries;
        this.menu = menu;
    }

    public static Runnable create(com.jalvenix.network.model.Event[] entries, r menu) {
        return new EntriesMenuRunnable(entries, menu);
    }

    @Override
    public void run() {
        NetworkController.applyEntriesMenu(entries, menu);
    }
}
