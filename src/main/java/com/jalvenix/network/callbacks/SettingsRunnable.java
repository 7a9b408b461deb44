/*
 * Runnable that captures a title, five string arrays and a boolean array, and passes all seven
 * unchanged to DocumentListDialog.access$3500 on each run(). It does no work of its own.
 */
package com.jalvenix.network.callbacks;

final class SettingsRunnable implements Runnable {
    private final String title;
    /**
     * names, values, hints, labels and tags all share the type String[], so a mix-up in their
     * order at create() still compiles. Every array is kept by reference and read only when run()
     * fires.
     */
    private final String[] names;
    private final String[] values;
    private final String[] hints;
    private final boolean[] flags;
    private final String[] labels;
    private final String[] tags;

    private SettingsRunnable(String title, String[] names, String[] values, String[] hints,
                             boolean[] flags, String[] labels, String[] tags) {
        this.title = title;
        this.names = names;
        this.values = values;
        this.hints = hints;
        this.flags = flags;
        this.labels = labels;
        this.tags = tags;
    }

    public static Runnable create(String title, String[] names, String[] values, String[] hints,
                                 boolean[] flags, String[] labels, String[] tags) {
        return new SettingsRunnable(title, names, values, hints, flags, labels, tags);
    }

    @Override
    public void run() {
        DocumentListDialog.access$3500(title, names, values, hints, flags, labels, tags);
    }
}
