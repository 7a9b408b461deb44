/*
 * Holds one z value and on run passes it to CsvMemberTransfer.access$4400. The value is fixed when
 * create is called.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ContextRefreshRunnable implements Runnable {
    private final z context;

    private ContextRefreshRunnable(z context) {
        this.context = context;
    }

    public static Runnable create(z context) {
        return new ContextRefreshRunnable(context);
    }

    @Override
    public void run() {
        CsvMemberTransfer.access$4400(context);
    }
}
