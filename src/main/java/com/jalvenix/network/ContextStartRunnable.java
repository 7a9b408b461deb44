/*
 * Holds one z value and on run passes it to CsvMemberTransfer.access$3300. The value is fixed when
 * create is called.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ContextStartRunnable implements Runnable {
    private final z context;

    private ContextStartRunnable(z context) {
        this.context = context;
    }

    public static Runnable create(z context) {
        return new ContextStartRunnable(context);
    }

    @Override
    public void run() {
        CsvMemberTransfer.access$3300(context);
    }
}
