/*
 * Receives a value through a(), casts it to Coordinate, and passes it with a captured
 * NavigationContainer and Event array to NetworkController.applyItemEntries.
 */
package com.jalvenix.network;

final class ItemEntriesListener implements com.codename1.z.m {
    private final com.jalvenix.network.callbacks.NavigationContainer item;
    private final com.jalvenix.network.model.Event[] entries;

    private ItemEntriesListener(com.jalvenix.network.callbacks.NavigationContainer component, com.jalvenix.network.model.Event[] entries) {
        item = component;
        this.entries = entries;
    }

    public static com.codename1.z.m create(com.jalvenix.network.callbacks.NavigationContainer component, com.jalvenix.network.model.Event[] entries) {
        return new ItemEntriesListener(component, entries);
    }

    @Override
    public void a(Object obj) {
        // A value of any other type throws ClassCastException at this cast; null passes through as
        // a null Coordinate.
        NetworkController.applyItemEntries(item, entries, (com.jalvenix.network.model.Coordinate) obj);
    }
}
