/*
 * Forwards six captured values and each callback event to NetworkController.applyEntriesItem;
 * EntriesItemValueListener captures the same six types in the same order but reacts to a plain
 * value instead of an event.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class EntriesItemApplier implements com.codename1.y.b.b_2 {
    private final com.codename1.y.f_2 source;
    private final com.jalvenix.network.model.Event[] entries;
    /**
     * The entries and actions arrays are held by reference, so every event sees their current
     * contents rather than a snapshot taken at creation.
     */
    private final Runnable[] actions;
    private final com.jalvenix.network.callbacks.ExtendedForm item;
    private final r menu;
    private final com.codename1.y.ah panel;

    private EntriesItemApplier(com.codename1.y.f_2 source, com.jalvenix.network.model.Event[] entries, Runnable[] actions, com.jalvenix.network.callbacks.ExtendedForm item, r menu, com.codename1.y.ah panel) {
        this.source = source;
        this.entries = entries;
        this.actions = actions;
        this.item = item;
        this.menu = menu;
        this.panel = panel;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 source, com.jalvenix.network.model.Event[] entries, Runnable[] actions, com.jalvenix.network.callbacks.ExtendedForm item, r menu, com.codename1.y.ah panel) {
        return new EntriesItemApplier(source, entries, actions, item, menu, panel);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyEntriesItem(source, entries, actions, item, menu, panel, event);
    }
}
