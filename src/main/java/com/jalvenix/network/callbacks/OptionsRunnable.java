/*
 * Runnable that captures a key, a ScanOptions object, name and value string arrays and a boolean
 * array, and forwards them unchanged to DocumentListDialog.access$3600 on each run().
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ScanOptions;

final class OptionsRunnable implements Runnable {
    private final String key;
    private final ScanOptions options;
    /**
     * names and values share the type String[], so their order at create() matters. All three
     * arrays are kept by reference, and run() sees their contents as they are at call time.
     */
    private final String[] names;
    private final String[] values;
    private final boolean[] flags;

    private OptionsRunnable(String key, ScanOptions options, String[] names, String[] values, boolean[] flags) {
        this.key = key;
        this.options = options;
        this.names = names;
        this.values = values;
        this.flags = flags;
    }

    public static Runnable create(String key, ScanOptions options, String[] names, String[] values, boolean[] flags) {
        return new OptionsRunnable(key, options, names, values, flags);
    }

    @Override
    public void run() {
        DocumentListDialog.access$3600(key, options, names, values, flags);
    }
}
