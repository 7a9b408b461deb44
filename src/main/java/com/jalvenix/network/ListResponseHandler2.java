/*
 * Implements b_2 by bundling ten captured values and forwarding them, plus each received event, to
 * NetworkController.handleListResponse. create is the sole construction path, and the a method
 * passes the fields in the exact sequence the constructor accepted them.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.TimePicker;

final class ListResponseHandler2 implements b_2 {
    /**
     * The single String is an immutable value, while flags and strings are arrays held by
     * reference.
     */
    private final String string;
    private final boolean[] flags;
    private final StatusBar statusBar;
    private final StatusBar statusBar2;
    private final StatusBar statusBar3;
    private final StatusBar statusBar4;
    private final String[] strings;
    private final StatusBar statusBar5;
    private final r resource;
    private final TimePicker timePicker;

    /**
     * Five StatusBar parameters are split by the String array, so statusBar5 comes after strings
     * here and in the forwarded call; keeping that position everywhere prevents silently passing
     * one bar where another is expected.
     */
    private ListResponseHandler2(String string, boolean[] flags, StatusBar statusBar, StatusBar statusBar2, StatusBar statusBar3, StatusBar statusBar4, String[] strings, StatusBar statusBar5, r resource, TimePicker timePicker) {
        this.string = string;
        this.flags = flags;
        this.statusBar = statusBar;
        this.statusBar2 = statusBar2;
        this.statusBar3 = statusBar3;
        this.statusBar4 = statusBar4;
        this.strings = strings;
        this.statusBar5 = statusBar5;
        this.resource = resource;
        this.timePicker = timePicker;
    }

    public static b_2 create(String string, boolean[] flags, StatusBar statusBar, StatusBar statusBar2, StatusBar statusBar3, StatusBar statusBar4, String[] strings, StatusBar statusBar5, r resource, TimePicker timePicker) {
        return new ListResponseHandler2(string, flags, statusBar, statusBar2, statusBar3, statusBar4, strings, statusBar5, resource, timePicker);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleListResponse(string, flags, statusBar, statusBar2, statusBar3, statusBar4, strings, statusBar5, resource, timePicker, event);
    }
}
