/*
 * Captures an Event array, a string key and a Runnable array; each value delivered through a() is
 * cast to String and forwarded with them to NetworkController.applyKeyedActions.
 */
package com.jalvenix.network;

final class KeyedActionsListener implements com.codename1.z.m {
    private final com.jalvenix.network.model.Event[] entries;
    private final String key;
    private final Runnable[] actions;

    private KeyedActionsListener(com.jalvenix.network.model.Event[] entries, String str, Runnable[] actions) {
        this.entries = entries;
        this.key = str;
        this.actions = actions;
    }

    public static com.codename1.z.m create(com.jalvenix.network.model.Event[] entries, String str, Runnable[] actions) {
        return new KeyedActionsListener(entries, str, actions);
    }

    @Override
    public void a(Object obj) {
        // A non-String value fails the cast with ClassCastException before applyKeyedActions is
        // reached.
        NetworkController.applyKeyedActions(entries, key, actions, (String) obj);
    }
}
