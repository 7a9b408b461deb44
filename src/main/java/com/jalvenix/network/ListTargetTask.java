/*
 * Defers NetworkCore.access$6000 with an r value and a g_2 value captured at creation, passing
 * them in that order. TargetTask and TargetStopTask take only the g_2 value.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;
import com.codename1.y.r;

final class ListTargetTask implements Runnable {
    private final r source;
    private final g_2 target;

    private ListTargetTask(final r source, final g_2 target) {
        this.source = source;
        this.target = target;
    }

    public static Runnable create(final r source, final g_2 target) {
        return new ListTargetTask(source, target);
    }

    @Override
    public void run() {
        NetworkCore.access$6000(source, target);
    }
}
