/*
 * Stores a NetworkClient, a boolean array, a b_2 array and two separate NavButton arrays. On each
 * run it passes them in that order to NetworkClient.access$8600. Nothing is copied or checked, so
 * any of the references may be null and is handed on as is.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

/**
 * Runnable that forwards the captured flags, callbacks and button arrays to
 * access$8600 on {@link NetworkClient}.
 */
final class ManagerMultiListTask implements Runnable {
    private final NetworkClient manager;
    private final boolean[] flags;
    private final com.codename1.y.b.b_2[] callbacks;
    /**
     * The two NavButton arrays share a type, so swapping firstBatches and secondBatches at create
     * would compile and change what access$8600 receives.
     */
    private final NavButton[] firstBatches;
    private final NavButton[] secondBatches;

    private ManagerMultiListTask(NetworkClient manager, boolean[] flags,
                                 com.codename1.y.b.b_2[] callbacks,
                                 NavButton[] firstBatches,
                                 NavButton[] secondBatches) {
        this.manager = manager;
        this.flags = flags;
        this.callbacks = callbacks;
        this.firstBatches = firstBatches;
        this.secondBatches = secondBatches;
    }

    public static Runnable create(NetworkClient manager, boolean[] flags,
                           com.codename1.y.b.b_2[] callbacks,
                           NavButton[] firstBatches,
                           NavButton[] secondBatches) {
        return new ManagerMultiListTask(manager, flags, callbacks, firstBatches, secondBatches);
    }

    @Override
    public void run() {
        NetworkClient.access$8600(manager, flags, callbacks, firstBatches, secondBatches);
    }
}
