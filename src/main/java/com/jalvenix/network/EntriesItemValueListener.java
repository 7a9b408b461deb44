/*
 * Implements the value-listener interface m: each value delivered to a() is passed, uncast,
 * together with six captured values to NetworkController.applyEntriesItemValue.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class EntriesItemValueListener implements com.codename1.z.m {
    private final com.codename1.y.f_2 source;
    private final com.jalvenix.network.model.Event[] entries;
    private final Runnable[] actions;
    private final com.jalvenix.network.callbacks.ExtendedForm item;
    private final r menu;
    private final com.codename1.y.ah panel;

    private EntriesItemValueListener(com.codename1.y.f_2 source, com.jalvenix.network.model.Event[] entries, Runnable[] actions, com.jalvenix.network.callbacks.ExtendedForm item, r menu, com.codename1.y.ah panel) {
        this.source = source;
        this.entries = entries;
        this.actions = actions;
        this.item = item;
        this.menu = menu;
        this.panel = panel;
    }

    public static com.codename1.z.m create(com.codename1.y.f_2 source, com.jalvenix.network.model.Event[] entries, Runnable[] actions, com.jalvenix.network.callbacks.ExtendedForm item, r menu, com.codename1.y.ah panel) {
        return new EntriesItemValueListener(source, entries, actions, item, menu, panel);
    }

    @Override
    public void a(Object obj) {
        // Unlike the sibling listeners that cast to String or Boolean, obj is forwarded as a plain
        // Object, so any type or null reaches applyEntriesItemValue without a cast failure here.
        NetworkController.applyEntriesItemValue(source, entries, actions, item, menu, panel, obj);
    }
}
