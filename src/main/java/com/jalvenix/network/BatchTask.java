/*
 * Holds five values so that NetworkCore.runBatch can be called later as a Runnable; create is the
 * only way to build one.
 */
package com.jalvenix.network;

import java.util.ArrayList;

final class BatchTask
implements Runnable {
    /**
     * The arrays and list are the caller's own objects, so values stored into them after create
     * reach runBatch.
     */
    private final Boolean[] results;
    private final String[] texts;
    private final ArrayList[] lists;
    private final ArrayList items;
    private final Runnable[] runnables;

    private BatchTask(Boolean[] results, String[] texts, ArrayList[] lists, ArrayList items, Runnable[] runnables) {
        this.results = results;
        this.texts = texts;
        this.lists = lists;
        this.items = items;
        this.runnables = runnables;
    }

    public static Runnable create(Boolean[] results, String[] texts, ArrayList[] lists, ArrayList items, Runnable[] runnables) {
        return new BatchTask(results, texts, lists, items, runnables);
    }

    @Override
    public void run() {
        // The arguments go out in the same order the constructor took them.
        NetworkCore.runBatch(this.results, this.texts, this.lists, this.items, this.runnables);
    }
}
