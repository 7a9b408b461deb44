/*
 * Implements b_2 by capturing sixteen values and forwarding them, with each received event, to
 * NetworkController.handleStatefulResponse. Instances come only from create, since the constructor
 * is private, and the a method passes the fields in exactly the order the constructor received
 * them, with the event last.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.TimePicker;

final class StatefulResponseHandler implements b_2 {
    /**
     * The boolean, int, String, DateField and Runnable arrays are stored by reference, so changes
     * written into them by any holder remain visible to later a calls.
     */
    private final boolean[] flags;
    private final Event client;
    private final StatusBar statusBar;
    private final int[] ints;
    private final String[] strings;
    private final String[] strings2;
    private final DateField[] dateFields;
    private final String[] strings3;
    private final StatusBar statusBar2;
    private final r resource;
    private final TimePicker timePicker;
    private final StatusBar statusBar3;
    private final StatusBar statusBar4;
    private final StatusBar statusBar5;
    private final StatusBar statusBar6;
    private final Runnable[] runnables;

    /**
     * Six StatusBar parameters and three String arrays are interleaved with other types here;
     * since same-typed arguments can be swapped without a compile error, the positions must match
     * handleStatefulResponse exactly, for example statusBar2 arrives ninth and is forwarded ninth.
     */
    private StatefulResponseHandler(boolean[] flags, Event client, StatusBar statusBar, int[] ints, String[] strings, String[] strings2, DateField[] dateFields, String[] strings3, StatusBar statusBar2, r resource, TimePicker timePicker, StatusBar statusBar3, StatusBar statusBar4, StatusBar statusBar5, StatusBar statusBar6, Runnable[] runnables) {
        this.flags = flags;
        this.client = client;
        this.statusBar = statusBar;
        this.ints = ints;
        this.strings = strings;
        this.strings2 = strings2;
        this.dateFields = dateFields;
        this.strings3 = strings3;
        this.statusBar2 = statusBar2;
        this.resource = resource;
        this.timePicker = timePicker;
        this.statusBar3 = statusBar3;
        this.statusBar4 = statusBar4;
        this.statusBar5 = statusBar5;
        this.statusBar6 = statusBar6;
        this.runnables = runnables;
    }

    public static b_2 create(boolean[] flags, Event client, StatusBar statusBar, int[] ints, String[] strings, String[] strings2, DateField[] dateFields, String[] strings3, StatusBar statusBar2, r resource, TimePicker timePicker, StatusBar statusBar3, StatusBar statusBar4, StatusBar statusBar5, StatusBar statusBar6, Runnable[] runnables) {
        return new StatefulResponseHandler(flags, client, statusBar, ints, strings, strings2, dateFields, strings3, statusBar2, resource, timePicker, statusBar3, statusBar4, statusBar5, statusBar6, runnables);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleStatefulResponse(flags, client, statusBar, ints, strings, strings2, dateFields, strings3, statusBar2, resource, timePicker, statusBar3, statusBar4, statusBar5, statusBar6, runnables, event);
    }
}
