/*
 * Implements b_2 by forwarding the boolean array and the TimePicker captured at creation, plus
 * each incoming event, to NetworkCore.access$9300.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.TimePicker;

final class PickerFlagCallback implements b_2 {
    /**
     * Held by reference, not copied, so an element written while one event is handled is still set
     * for the next event and is visible to the creator.
     */
    private final boolean[] flags;
    private final TimePicker picker;

    private PickerFlagCallback(final boolean[] flags, final TimePicker picker) {
        this.flags = flags;
        this.picker = picker;
    }

    public static b_2 create(final boolean[] flags, final TimePicker picker) {
        return new PickerFlagCallback(flags, picker);
    }

    @Override
    public void a(final a_2 event) {
        NetworkCore.access$9300(flags, picker, event);
    }
}
