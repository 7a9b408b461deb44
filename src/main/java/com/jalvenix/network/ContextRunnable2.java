/*
 * Holds one z value and on run passes it to CsvMemberTransfer.access$2300. The value is fixed when
 * create is called.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ContextRunnable2 implements Runnable {
    private final z context;

    private ContextRunnable2(z context) {
        this.context = context;
    }

    public static Runnable create(z context) {
        return new ContextRunnable2(context);
    }

    @Override
    public void run() {
        CsvMemberTransfer.access$2300(context);
    }
}
