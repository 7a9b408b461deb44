/*
 * Implements e_2 by passing the stored NetworkClient and NavButton array, together with the two
 * ints given to a, straight to NetworkClient.access$9400.
 */
package com.jalvenix.network;

import com.codename1.y.b.e_2;
import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

/**
 * Callback adapter that forwards its two int arguments to access$9400 on
 * {@link NetworkClient}.
 */
final class ManagerProgressCallback implements e_2 {
    private final NetworkClient manager;
    private final NavButton[] batches;

    private ManagerProgressCallback(NetworkClient manager, NavButton[] batches) {
        this.manager = manager;
        this.batches = batches;
    }

    public static e_2 create(NetworkClient manager, NavButton[] batches) {
        return new ManagerProgressCallback(manager, batches);
    }

    /**
     * The ints go on in the order received, progress first and then index; no range check is made
     * here.
     */
    @Override
    public void a(int progress, int index) {
        NetworkClient.access$9400(manager, batches, progress, index);
    }
}
