/*
 * Holds one Coordinate array and, for every callback event, passes the array and the event to
 * NetworkController.applyItems; the array is shared with the creator, not copied.
 */
package com.jalvenix.network;

final class ItemsApplier implements com.codename1.y.b.b_2 {
    private final com.jalvenix.network.model.Coordinate[] items;

    private ItemsApplier(com.jalvenix.network.model.Coordinate[] coordinates) {
        items = coordinates;
    }

    public static com.codename1.y.b.b_2 create(com.jalvenix.network.model.Coordinate[] coordinates) {
        return new ItemsApplier(coordinates);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyItems(items, event);
    }
}
