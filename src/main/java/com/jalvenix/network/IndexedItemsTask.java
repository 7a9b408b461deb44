/*
 * Captures a controller, a data listener, a Coordinate array, an int position and a request
 * object, and on run() passes them to NetworkController.applyIndexedItems in that order.
 */
package com.jalvenix.network;

final class IndexedItemsTask implements Runnable {
    private final NetworkController controller;
    private final com.codename1.l.d_2 listener;
    private final com.jalvenix.network.model.Coordinate[] items;
    private final int index;
    private final com.codename1.y.y request;

    private IndexedItemsTask(NetworkController owner, com.codename1.l.d_2 dataListener, com.jalvenix.network.model.Coordinate[] coordinates, int position, com.codename1.y.y req) {
        controller = owner;
        listener = dataListener;
        items = coordinates;
        // index is a plain int copied at creation, so unlike the items array it does not follow
        // later changes made by the caller.
        index = position;
        request = req;
    }

    public static Runnable create(NetworkController owner, com.codename1.l.d_2 dataListener, com.jalvenix.network.model.Coordinate[] coordinates, int position, com.codename1.y.y req) {
        return new IndexedItemsTask(owner, dataListener, coordinates, position, req);
    }

    @Override
    public void run() {
        NetworkController.applyIndexedItems(controller, listener, items, index, request);
    }
}
