/*
 * Binds a source component, an Event array, a string key and a Runnable array, and forwards them
 * with each incoming callback event to NetworkController.applyEntries.
 */
package com.jalvenix.network;

final class EntriesApplier implements com.codename1.y.b.b_2 {
    private final com.codename1.y.f_2 source;
    private final com.jalvenix.network.model.Event[] entries;
    private final String key;
    private final Runnable[] actions;

    private EntriesApplier(com.codename1.y.f_2 source, com.jalvenix.network.model.Event[] entries, String key, Runnable[] actions) {
        this.source = source;
        this.entries = entries;
        this.key = key;
        this.actions = actions;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 source, com.jalvenix.network.model.Event[] entries, String key, Runnable[] actions) {
        return new EntriesApplier(source, entries, key, actions);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // Order matters: source, entries, key, actions, then the event; the arrays are the
        // caller's instances, not copies.
        NetworkController.applyEntries(source, entries, key, actions, event);
    }
}
