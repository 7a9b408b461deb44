/*
 * Captures a NetworkManager, a NavigationContainer, an entry list, two values of type r, an int
 * array and an ExtendedForm. run() passes all seven, in constructor order, to
 * NetworkManager.access$5900. The list and array are shared by reference, so anything written to
 * them before or after run() is visible to both sides.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

final class EntrySortTask implements Runnable {
    private final NetworkManager owner;
    private final com.jalvenix.network.callbacks.NavigationContainer source;
    private final ArrayList entries;
    private final r first;
    private final int[] order;
    private final r second;
    private final com.jalvenix.network.callbacks.ExtendedForm item;

    private EntrySortTask(NetworkManager owner, com.jalvenix.network.callbacks.NavigationContainer source,
            ArrayList entries, r first, int[] order, r second,
            com.jalvenix.network.callbacks.ExtendedForm item) {
        this.owner = owner;
        this.source = source;
        this.entries = entries;
        this.first = first;
        this.order = order;
        this.second = second;
        this.item = item;
    }

    public static Runnable create(NetworkManager owner,
            com.jalvenix.network.callbacks.NavigationContainer source, ArrayList entries, r first,
            int[] order, r second, com.jalvenix.network.callbacks.ExtendedForm item) {
        return new EntrySortTask(owner, source, entries, first, order, second, item);
    }

    @Override
    public void run() {
        // first and second share the type r, so swapping them compiles silently but changes what
        // the callee receives.
        NetworkManager.access$5900(owner, source, entries, first, order, second, item);
    }

}
