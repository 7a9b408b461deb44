/*
 * Captures a Coordinate array, a value listener m and a context z, and on each callback event
 * forwards them with the event to NetworkController.applyItemsListener.
 */
package com.jalvenix.network;

final class ItemsListenerApplier implements com.codename1.y.b.b_2 {
    private final com.jalvenix.network.model.Coordinate[] items;
    /**
     * The nested listener is stored as given and only handed on; this class never calls it
     * directly.
     */
    private final com.codename1.z.m listener;
    private final com.codename1.y.z context;

    private ItemsListenerApplier(com.jalvenix.network.model.Coordinate[] coordinates, com.codename1.z.m valueListener, com.codename1.y.z ctx) {
        items = coordinates;
        listener = valueListener;
        context = ctx;
    }

    public static com.codename1.y.b.b_2 create(com.jalvenix.network.model.Coordinate[] coordinates, com.codename1.z.m valueListener, com.codename1.y.z ctx) {
        return new ItemsListenerApplier(coordinates, valueListener, ctx);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyItemsListener(items, listener, context, event);
    }
}
