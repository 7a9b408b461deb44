/*
 * Defers NetworkController.runListTask as a Runnable, capturing the controller instance, a
 * Coordinate array, a NavigationContainer and a Runnable array.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.Coordinate;
import com.jalvenix.network.callbacks.NavigationContainer;

final class ListTaskRunnable implements Runnable {
    /**
     * The owner is captured because the target is static and takes the instance as an explicit
     * parameter.
     */
    private final NetworkController owner;
    /**
     * Shared by reference with the creator, not copied.
     */
    private final Coordinate[] lists;
    private final NavigationContainer container;
    private final Runnable[] runnables;

    private ListTaskRunnable(NetworkController owner, Coordinate[] lists, NavigationContainer container, Runnable[] runnables) {
        this.owner = owner;
        this.lists = lists;
        this.container = container;
        this.runnables = runnables;
    }

    public static Runnable create(NetworkController owner, Coordinate[] lists, NavigationContainer container, Runnable[] runnables) {
        return new ListTaskRunnable(owner, lists, container, runnables);
    }

    @Override
    public void run() {
        NetworkController.runListTask(owner, lists, container, runnables);
    }
}
