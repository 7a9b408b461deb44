/*
 * Captures the same five values as NamesApplier plus a NavigationContainer array, and forwards all
 * six with each callback event to NetworkController.applyNamesCells.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class NamesCellsApplier implements com.codename1.y.b.b_2 {
    private final com.codename1.y.t source;
    private final String[] names;
    private final String[] labels;
    private final Runnable[] actions;
    private final r menu;
    private final com.jalvenix.network.callbacks.NavigationContainer[] cells;

    private NamesCellsApplier(com.codename1.y.t source, String[] names, String[] labelArray, Runnable[] actions, r menu, com.jalvenix.network.callbacks.NavigationContainer[] cells) {
        this.source = source;
        this.names = names;
        labels = labelArray;
        this.actions = actions;
        this.menu = menu;
        // cells is kept as the caller's array, so elements it fills or replaces after creation are
        // what applyNamesCells sees on later events.
        this.cells = cells;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.t source, String[] names, String[] labelArray, Runnable[] actions, r menu, com.jalvenix.network.callbacks.NavigationContainer[] cells) {
        return new NamesCellsApplier(source, names, labelArray, actions, menu, cells);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyNamesCells(source, names, labels, actions, menu, cells, event);
    }
}
