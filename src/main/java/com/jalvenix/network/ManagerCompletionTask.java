/*
 * Stores a NetworkClient, a boolean array, NavButton, ah and b_2 arrays, a finishing Runnable and
 * a second b_2 array. On run it passes all seven to NetworkClient.access$8800. Unlike
 * ManagerCompletionCallback, it holds no ChatSession and receives no event.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

/**
 * Runnable that forwards all captured state to access$8800 on {@link NetworkClient}.
 */
final class ManagerCompletionTask implements Runnable {
    private final NetworkClient manager;
    private final boolean[] flags;
    private final NavButton[] batches;
    private final com.codename1.y.ah[] labels;
    private final com.codename1.y.b.b_2[] callbacks;
    private final Runnable finishTask;
    private final com.codename1.y.b.b_2[] errorCallbacks;

    private ManagerCompletionTask(NetworkClient manager, boolean[] flags, NavButton[] batches,
                                  com.codename1.y.ah[] labels, com.codename1.y.b.b_2[] callbacks,
                                  Runnable finishTask, com.codename1.y.b.b_2[] errorCallbacks) {
        this.manager = manager;
        this.flags = flags;
        this.batches = batches;
        this.labels = labels;
        this.callbacks = callbacks;
        this.finishTask = finishTask;
        this.errorCallbacks = errorCallbacks;
    }

    /**
     * Here flags comes before batches, the reverse of ManagerCompletionCallback.create; run keeps
     * this order when calling access$8800.
     */
    public static Runnable create(NetworkClient manager, boolean[] flags, NavButton[] batches,
                           com.codename1.y.ah[] labels, com.codename1.y.b.b_2[] callbacks,
                           Runnable finishTask, com.codename1.y.b.b_2[] errorCallbacks) {
        return new ManagerCompletionTask(manager, flags, batches, labels, callbacks, finishTask, errorCallbacks);
    }

    @Override
    public void run() {
        NetworkClient.access$8800(manager, flags, batches, labels, callbacks, finishTask, errorCallbacks);
    }
}
