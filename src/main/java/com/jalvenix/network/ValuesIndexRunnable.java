/*
 * Captures an ay array, an int index and a name array; run() passes them to
 * NetworkManager.access$9500 in that order.
 */
package com.jalvenix.network;

import com.codename1.y.ay;

final class ValuesIndexRunnable implements Runnable {
    private final ay[] values;
    private final int index;
    private final String[] names;

    private ValuesIndexRunnable(ay[] values, int index, String[] names) {
        this.values = values;
        // index is copied at creation, so later changes to the caller's variable do not reach this
        // runnable.
        this.index = index;
        this.names = names;
    }

    public static Runnable create(ay[] values, int index, String[] names) {
        return new ValuesIndexRunnable(values, index, names);
    }

    @Override
    public void run() {
        NetworkManager.access$9500(values, index, names);
    }
}
