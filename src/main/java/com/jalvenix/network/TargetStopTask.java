/*
 * Defers NetworkCore.access$7000 on one captured g_2 value. TargetTask takes the same value but
 * calls access$6100.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;

final class TargetStopTask implements Runnable {
    private final g_2 target;

    private TargetStopTask(final g_2 target) {
        this.target = target;
    }

    public static Runnable create(final g_2 target) {
        return new TargetStopTask(target);
    }

    @Override
    public void run() {
        NetworkCore.access$7000(target);
    }
}
