/*
 * Captures a controller, a boolean array, a Coordinate array, a NavigationContainer, two Runnable
 * arrays and a data listener, and on each callback event forwards all seven with the event to
 * NetworkController.applyState.
 */
package com.jalvenix.network;

final class StateApplier implements com.codename1.y.b.b_2 {
    private final NetworkController controller;
    private final boolean[] flags;
    private final com.jalvenix.network.model.Coordinate[] items;
    private final com.jalvenix.network.callbacks.NavigationContainer table;
    private final Runnable[] successActions;
    private final Runnable[] failureActions;
    private final com.codename1.l.d_2 listener;

    private StateApplier(NetworkController owner, boolean[] flagArray, com.jalvenix.network.model.Coordinate[] coordinates, com.jalvenix.network.callbacks.NavigationContainer component, Runnable[] onSuccess, Runnable[] onFailure, com.codename1.l.d_2 dataListener) {
        controller = owner;
        flags = flagArray;
        items = coordinates;
        table = component;
        // successActions and failureActions share a type and are stored by position; create's
        // onSuccess argument must come before onFailure, and swapping them still compiles but
        // hands applyState the two arrays in each other's place.
        successActions = onSuccess;
        failureActions = onFailure;
        listener = dataListener;
    }

    public static com.codename1.y.b.b_2 create(NetworkController owner, boolean[] flagArray, com.jalvenix.network.model.Coordinate[] coordinates, com.jalvenix.network.callbacks.NavigationContainer component, Runnable[] onSuccess, Runnable[] onFailure, com.codename1.l.d_2 dataListener) {
        return new StateApplier(owner, flagArray, coordinates, component, onSuccess, onFailure, dataListener);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyState(controller, flags, items, table, successActions, failureActions, listener, event);
    }
}
