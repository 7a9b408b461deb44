/*
 * Defers NetworkCore.access$6100 on one captured g_2 value. ListTargetTask passes an r value
 * alongside it to access$6000.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;

final class TargetTask implements Runnable {
    private final g_2 target;

    private TargetTask(final g_2 target) {
        this.target = target;
    }

    public static Runnable create(final g_2 target) {
        return new TargetTask(target);
    }

    @Override
    public void run() {
        NetworkCore.access$6100(target);
    }
}
