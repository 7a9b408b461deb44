/*
 * Captures a controller, a source component, a string key, a window of type k, an Event array and
 * a Runnable array, and on every callback event forwards them all with the event to
 * NetworkController.applyEntriesWindow.
 */
package com.jalvenix.network;

final class EntriesWindowApplier implements com.codename1.y.b.b_2 {
    private final NetworkController controller;
    private final com.codename1.y.f_2 source;
    private final String key;
    private final com.codename1.y.i.k window;
    private final com.jalvenix.network.model.Event[] entries;
    private final Runnable[] actions;

    private EntriesWindowApplier(NetworkController owner, com.codename1.y.f_2 component, String str, com.codename1.y.i.k win, com.jalvenix.network.model.Event[] entries, Runnable[] actions) {
        controller = owner;
        source = component;
        key = str;
        window = win;
        this.entries = entries;
        this.actions = actions;
    }

    public static com.codename1.y.b.b_2 create(NetworkController owner, com.codename1.y.f_2 component, String str, com.codename1.y.i.k win, com.jalvenix.network.model.Event[] entries, Runnable[] actions) {
        return new EntriesWindowApplier(owner, component, str, win, entries, actions);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // Argument order must match applyEntriesWindow's parameters exactly; the controller goes
        // first because applyEntriesWindow is static and receives it explicitly.
        NetworkController.applyEntriesWindow(controller, source, key, window, entries, actions, event);
    }
}
