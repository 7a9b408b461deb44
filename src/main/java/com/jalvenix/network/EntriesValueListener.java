/*
 * Receives a value through a() and forwards it, with a captured Event array and Runnable array, to
 * NetworkController.applyEntriesValue.
 */
package com.jalvenix.network;

final class EntriesValueListener implements com.codename1.z.m {
    private final com.jalvenix.network.model.Event[] entries;
    private final Runnable[] actions;

    private EntriesValueListener(com.jalvenix.network.model.Event[] entries, Runnable[] actions) {
        this.entries = entries;
        this.actions = actions;
    }

    public static com.codename1.z.m create(com.jalvenix.network.model.Event[] entries, Runnable[] actions) {
        return new EntriesValueListener(entries, actions);
    }

    @Override
    public void a(Object obj) {
        // The value must be a String or null; any other type throws ClassCastException here before
        // applyEntriesValue runs.
        NetworkController.applyEntriesValue(entries, actions, (String) obj);
    }
}
