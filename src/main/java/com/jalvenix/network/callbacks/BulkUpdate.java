/*
 * Holds twelve values, eleven of them arrays plus one Runnable, and on each run passes them
 * unchanged to DocumentListDialog.access$3800. The arrays are kept by reference, so whatever the
 * creator writes into them after create but before run is what access$3800 receives.
 */
package com.jalvenix.network.callbacks;

final class BulkUpdate implements Runnable {
    private final com.codename1.h.f_2[] targets;
    private final int[] rows;
    private final int[] columns;
    private final String[] titles;
    private final boolean[] flags;
    private final com.codename1.y.ac[] images;
    private final Runnable[] actions;
    private final String[] labels;
    private final String[] hints;
    private final Runnable action;
    private final String[] keys;
    private final String[] values;

    private BulkUpdate(com.codename1.h.f_2[] targets, int[] rows, int[] columns, String[] titles,
                      boolean[] flags, com.codename1.y.ac[] images, Runnable[] actions,
                      String[] labels, String[] hints, Runnable action, String[] keys, String[] values) {
        this.targets = targets;
        this.rows = rows;
        this.columns = columns;
        this.titles = titles;
        this.flags = flags;
        this.images = images;
        this.actions = actions;
        this.labels = labels;
        this.hints = hints;
        this.action = action;
        this.keys = keys;
        this.values = values;
    }

    public static Runnable create(com.codename1.h.f_2[] targets, int[] rows, int[] columns, String[] titles,
                                  boolean[] flags, com.codename1.y.ac[] images, Runnable[] actions,
                                  String[] labels, String[] hints, Runnable action, String[] keys, String[] values) {
        return new BulkUpdate(targets, rows, columns, titles, flags, images, actions, labels, hints, action,
                keys, values);
    }

    @Override
    public void run() {
        // The order must line up with the parameters of access$3800. titles, labels, hints, keys
        // and values are all String[], and rows and columns are both int[], so a swap compiles
        // silently.
        DocumentListDialog.access$3800(targets, rows, columns, titles, flags, images, actions,
                labels, hints, action, keys, values);
    }
}
