package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Runnable that forwards the captured items to access$9000 on {@link NetworkClient}.
 */
final class ItemsTask implements Runnable {
    private final r[] items;

    /**
     * The items array is shared by reference, not copied.
     */
    private ItemsTask(r[] items) {
        this.items = items;
    }

    public static Runnable create(r[] items) {
        return new ItemsTask(items);
    }

    @Override
    public void run() {
        // Running the task twice passes the same array both times.
        NetworkClient.access$9000(items);
    }
}
