/*
 * Wraps an m handler and a byte array in a Runnable that passes both to NetworkCore.access$10600.
 * The byte array is not copied, so bytes changed before run are the ones passed.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class ByteSendTask implements Runnable {
    private final m handler;
    private final byte[] data;

    private ByteSendTask(final m handler, final byte[] data) {
        this.handler = handler;
        this.data = data;
    }

    public static Runnable create(final m handler, final byte[] data) {
        return new ByteSendTask(handler, data);
    }

    @Override
    public void run() {
        NetworkCore.access$10600(handler, data);
    }
}
