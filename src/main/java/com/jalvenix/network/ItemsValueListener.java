/*
 * Value-listener counterpart of ItemsListenerApplier: it captures the same three values but reacts
 * to a delivered value, casting it to String before calling NetworkController.applyItemsValue.
 */
package com.jalvenix.network;

final class ItemsValueListener implements com.codename1.z.m {
    private final com.jalvenix.network.model.Coordinate[] items;
    private final com.codename1.z.m listener;
    private final com.codename1.y.z context;

    private ItemsValueListener(com.jalvenix.network.model.Coordinate[] coordinates, com.codename1.z.m valueListener, com.codename1.y.z ctx) {
        items = coordinates;
        listener = valueListener;
        context = ctx;
    }

    public static com.codename1.z.m create(com.jalvenix.network.model.Coordinate[] coordinates, com.codename1.z.m valueListener, com.codename1.y.z ctx) {
        return new ItemsValueListener(coordinates, valueListener, ctx);
    }

    @Override
    public void a(Object obj) {
        // Non-String values throw ClassCastException here; a null value reaches applyItemsValue as
        // null.
        NetworkController.applyItemsValue(items, listener, context, (String) obj);
    }
}
