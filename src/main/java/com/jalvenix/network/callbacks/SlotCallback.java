/*
 * Holds a ConnectionHolder array and, on each a(evt), passes it with the event to
 * CameraScanner.access$2900 rather than to DocumentListDialog.
 */
package com.jalvenix.network.callbacks;

final class SlotCallback implements com.codename1.y.b.b_2 {
    private final ConnectionHolder[] slots;

    private SlotCallback(ConnectionHolder[] slots) {
        this.slots = slots;
    }

    public static com.codename1.y.b.b_2 create(ConnectionHolder[] slots) {
        return new SlotCallback(slots);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        CameraScanner.access$2900(slots, evt);
    }
}
