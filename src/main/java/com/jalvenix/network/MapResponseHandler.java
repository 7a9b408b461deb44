/*
 * Implements b_2 so that each a call forwards its event with a captured String array, TimePicker,
 * m value and z value to NetworkController.handleMapResponse.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.z;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.TimePicker;

final class MapResponseHandler implements b_2 {
    /**
     * The array is shared, not copied, so its elements at event time are what the handler passes
     * on.
     */
    private final String[] strings;
    private final TimePicker timePicker;
    private final m map;
    private final z context;

    private MapResponseHandler(String[] strings, TimePicker timePicker, m map, z context) {
        this.strings = strings;
        this.timePicker = timePicker;
        this.map = map;
        this.context = context;
    }

    public static b_2 create(String[] strings, TimePicker timePicker, m map, z context) {
        return new MapResponseHandler(strings, timePicker, map, context);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleMapResponse(strings, timePicker, map, context, event);
    }
}
