/*
 * Captures six values and passes them, in constructor order, to NetworkCore.access$9400 when run.
 * ApplyTask has the same fields in the same order but calls access$9900, so one set of arguments
 * can build either task, each reaching different code.
 */
package com.jalvenix.network;

import b.a.a.a.a_2;
import b.a.a.a.c_2;
import com.codename1.y.ah;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class SubmitTask implements Runnable {
    private final a_2[] items;
    private final c_2 source;
    private final StatusBar statusBar;
    private final r firstList;
    private final ah data;
    private final r secondList;

    private SubmitTask(final a_2[] items, final c_2 source, final StatusBar statusBar, final r firstList, final ah data, final r secondList) {
        this.items = items;
        this.source = source;
        this.statusBar = statusBar;
        this.firstList = firstList;
        this.data = data;
        this.secondList = secondList;
    }

    /**
     * Each call makes a new task. The arrays and objects are held by reference, not copied.
     */
    public static Runnable create(final a_2[] items, final c_2 source, final StatusBar statusBar, final r firstList, final ah data, final r secondList) {
        return new SubmitTask(items, source, statusBar, firstList, data, secondList);
    }

    @Override
    public void run() {
        NetworkCore.access$9400(items, source, statusBar, firstList, data, secondList);
    }
}
