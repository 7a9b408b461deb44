/*
 * Captures the same six values as CoreReloadTask, in the same order, but run forwards them to
 * NetworkCore.access$9500 instead of access$9800.
 */
package com.jalvenix.network;

import b.a.a.a.a_2;
import b.a.a.a.c_2;
import com.codename1.y.ah;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class CoreSyncTask implements Runnable {
    private final a_2[] items;
    private final c_2 source;
    private final StatusBar statusBar;
    private final r firstList;
    private final ah data;
    private final r secondList;

    /**
     * The values are stored as given, so the array and any mutable objects stay shared with the
     * caller rather than copied.
     */
    private CoreSyncTask(final a_2[] items, final c_2 source, final StatusBar statusBar, final r firstList, final ah data, final r secondList) {
        this.items = items;
        this.source = source;
        this.statusBar = statusBar;
        this.firstList = firstList;
        this.data = data;
        this.secondList = secondList;
    }

    public static Runnable create(final a_2[] items, final c_2 source, final StatusBar statusBar, final r firstList, final ah data, final r secondList) {
        return new CoreSyncTask(items, source, statusBar, firstList, data, secondList);
    }

    @Override
    public void run() {
        // This runs on the calling thread; nothing here moves the work elsewhere.
        NetworkCore.access$9500(items, source, statusBar, firstList, data, secondList);
    }
}
