/*
 * Pairs an a_2 with an m so that CsvMemberTransfer.access$4200 can run later with both.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.z.m;

final class ListenerRunnable implements Runnable {
    private final a_2 response;
    private final m listener;

    private ListenerRunnable(a_2 response, m listener) {
        this.response = response;
        this.listener = listener;
    }

    public static Runnable create(a_2 response, m listener) {
        return new ListenerRunnable(response, listener);
    }

    @Override
    public void run() {
        // The a_2 goes first here. The callbacks in this package instead pass their incoming a_2
        // last.
        CsvMemberTransfer.access$4200(response, listener);
    }
}
