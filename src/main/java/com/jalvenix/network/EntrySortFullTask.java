/*
 * Captures nine values at creation and, on run(), passes them in constructor order to
 * NetworkManager.access$9100. These are a NetworkManager, a NavigationContainer, an entry list,
 * two values of type r, an int array, an ExtendedForm, a boolean flags array and a Runnable array,
 * which is EntrySortTask's argument set plus flags and actions. Nothing is copied, so the list and
 * the arrays stay shared with whoever created the task.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

final class EntrySortFullTask implements Runnable {
    private final NetworkManager owner;
    private final com.jalvenix.network.callbacks.NavigationContainer source;
    /**
     * Raw ArrayList: element types are not checked here, only by whatever the callee does with
     * them.
     */
    private final ArrayList entries;
    private final r first;
    private final int[] order;
    private final r second;
    private final com.jalvenix.network.callbacks.ExtendedForm item;
    private final boolean[] flags;
    private final Runnable[] actions;

    private EntrySortFullTask(NetworkManager owner, com.jalvenix.network.callbacks.NavigationContainer source,
            ArrayList entries, r first, int[] order, r second,
            com.jalvenix.network.callbacks.ExtendedForm item, boolean[] flags,
            Runnable[] actions) {
        this.owner = owner;
        this.source = source;
        this.entries = entries;
        this.first = first;
        this.order = order;
        this.second = second;
        this.item = item;
        this.flags = flags;
        this.actions = actions;
    }

    public static Runnable create(NetworkManager owner,
            com.jalvenix.network.callbacks.NavigationContainer source, ArrayList entries, r first,
            int[] order, r second, com.jalvenix.network.callbacks.ExtendedForm item, boolean[] flags,
            Runnable[] actions) {
        return new EntrySortFullTask(owner, source, entries, first, order, second, item, flags, actions);
    }

    @Override
    public void run() {
        // Order must match the callee's parameters; swapping first and second, both of type r,
        // would still compile but change the call.
        NetworkManager.access$9100(owner, source, entries, first, order, second, item, flags, actions);
    }

}
