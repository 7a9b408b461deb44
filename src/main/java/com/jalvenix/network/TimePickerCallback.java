/*
 * Implements b_2 by passing a TimePicker and a z value fixed at creation, then each delivered
 * event, to NetworkCore.access$9100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.TimePicker;

final class TimePickerCallback implements b_2 {
    private final TimePicker picker;
    private final z source;

    private TimePickerCallback(final TimePicker picker, final z source) {
        this.picker = picker;
        this.source = source;
    }

    public static b_2 create(final TimePicker picker, final z source) {
        return new TimePickerCallback(picker, source);
    }

    /**
     * Both captured references are final, so every event handled by one instance reports on the
     * same picker and source.
     */
    @Override
    public void a(final a_2 event) {
        NetworkCore.access$9100(picker, source, event);
    }
}
