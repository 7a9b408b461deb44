/*
 * Captures a t source, two String arrays, a Runnable array and an r value, and on every callback
 * event forwards them with the event to NetworkController.applyNames.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class NamesApplier implements com.codename1.y.b.b_2 {
    private final com.codename1.y.t source;
    private final String[] names;
    private final String[] labels;
    private final Runnable[] actions;
    private final r menu;

    private NamesApplier(com.codename1.y.t source, String[] names, String[] labelArray, Runnable[] actions, r menu) {
        this.source = source;
        this.names = names;
        // names and labels are both String arrays stored by reference; swapping them at create
        // would compile yet give applyNames each array in the other's place.
        labels = labelArray;
        this.actions = actions;
        this.menu = menu;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.t source, String[] names, String[] labelArray, Runnable[] actions, r menu) {
        return new NamesApplier(source, names, labelArray, actions, menu);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyNames(source, names, labels, actions, menu, event);
    }
}
