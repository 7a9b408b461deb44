/*
 * Runnable that stores a name, a ScanOptions handler and three arrays, and on every run passes
 * them to DocumentListDialog.access$3700. The keys, values and flags arrays are held by reference,
 * so their contents are read at run time, not when create is called.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ScanOptions;

final class DelayedCall implements Runnable {
    private final String name;
    private final ScanOptions handler;
    private final String[] keys;
    private final String[] values;
    private final boolean[] flags;

    private DelayedCall(String name, ScanOptions handler, String[] keys, String[] values, boolean[] flags) {
        this.name = name;
        this.handler = handler;
        this.keys = keys;
        this.values = values;
        this.flags = flags;
    }

    public static Runnable create(String name, ScanOptions handler, String[] keys, String[] values, boolean[] flags) {
        return new DelayedCall(name, handler, keys, values, flags);
    }

    @Override
    public void run() {
        DocumentListDialog.access$3700(name, handler, keys, values, flags);
    }
}
