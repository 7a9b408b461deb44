/*
 * Captures a t source, name and label arrays, an f_2 filter, one Event, a Runnable array and an r
 * value, and hands them with each callback event to NetworkController.applyNamesFilter.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class NamesFilterApplier implements com.codename1.y.b.b_2 {
    private final com.codename1.y.t source;
    private final String[] names;
    private final String[] labels;
    private final com.codename1.n.f_2 filter;
    /**
     * Holds a single Event taken from the entry parameter, not an array, so unlike the array
     * fields it cannot pick up a replacement Event stored by the caller after creation.
     */
    private final com.jalvenix.network.model.Event entries;
    private final Runnable[] actions;
    private final r menu;

    private NamesFilterApplier(com.codename1.y.t source, String[] names, String[] labelArray, com.codename1.n.f_2 filter, com.jalvenix.network.model.Event entry, Runnable[] actions, r menu) {
        this.source = source;
        this.names = names;
        labels = labelArray;
        this.filter = filter;
        entries = entry;
        this.actions = actions;
        this.menu = menu;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.t source, String[] names, String[] labelArray, com.codename1.n.f_2 filter, com.jalvenix.network.model.Event entry, Runnable[] actions, r menu) {
        return new NamesFilterApplier(source, names, labelArray, filter, entry, actions, menu);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyNamesFilter(source, names, labels, filter, entries, actions, menu, event);
    }
}
