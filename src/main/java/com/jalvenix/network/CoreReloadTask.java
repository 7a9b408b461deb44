/*
 * Captures six values (an a_2 array, a c_2, a StatusBar, two r values and an ah). On run it
 * forwards them to NetworkCore.access$9800. Its a_2 and c_2 come from b.a.a.a, not the
 * com.codename1.y.b a_2 the callbacks use.
 */
package com.jalvenix.network;

import b.a.a.a.a_2;
import b.a.a.a.c_2;
import com.codename1.y.ah;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class CoreReloadTask implements Runnable {
    private final a_2[] items;
    private final c_2 source;
    private final StatusBar statusBar;
    private final r firstList;
    private final ah data;
    private final r secondList;

    /**
     * firstList and secondList share type r and data sits between them, so keep the argument order
     * identical in create, here and in run.
     */
    private CoreReloadTask(final a_2[] items, final c_2 source, final StatusBar statusBar, final r firstList, final ah data, final r secondList) {
        this.items = items;
        this.source = source;
        this.statusBar = statusBar;
        this.firstList = firstList;
        this.data = data;
        this.secondList = secondList;
    }

    public static Runnable create(final a_2[] items, final c_2 source, final StatusBar statusBar, final r firstList, final ah data, final r secondList) {
        return new CoreReloadTask(items, source, statusBar, firstList, data, secondList);
    }

    @Override
    public void run() {
        NetworkCore.access$9800(items, source, statusBar, firstList, data, secondList);
    }
}
