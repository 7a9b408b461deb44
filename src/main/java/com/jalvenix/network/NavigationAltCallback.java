/*
 * Captures eleven values for an event listener and, on each event, hands them plus the event to
 * one static NetworkCore method. create and the private constructor take the same parameters in
 * the same order, and every field is final. The listener has no logic of its own; it only fixes
 * the arguments of a later NetworkCore call.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

/**
 * Listener that hands its captured adapters, icons, keys, container, flags, data and tasks, together with the event,
 * to {@link NetworkCore}.
 */
final class NavigationAltCallback implements com.codename1.y.b.b_2 {
    /**
     * The text adapter comes first, then a com.codename1.y.ac value, then iconAdapterA, icon and
     * iconAdapterB. This alternation is repeated in the constructor and in the forwarded call.
     */
    private final com.codename1.y.f_2 textAdapter;
    private final com.codename1.y.ac title;
    private final com.codename1.y.f_2 iconAdapterA;
    private final com.codename1.y.ac icon;
    private final com.codename1.y.f_2 iconAdapterB;
    private final String[] keys;
    private final r successB;
    private final com.jalvenix.network.callbacks.NavigationContainer navContainer;
    private final boolean[] boolA;
    /**
     * A raw ArrayList kept by reference. Items added or removed elsewhere after create are what
     * NetworkCore receives on each later event.
     */
    private final ArrayList data;
    private final Runnable[] tasks;

    private NavigationAltCallback(com.codename1.y.f_2 tAdapter, com.codename1.y.ac title,
                                  com.codename1.y.f_2 iAdapter1, com.codename1.y.ac station,
                                  com.codename1.y.f_2 iAdapter2, String[] keys, r callback,
                                  com.jalvenix.network.callbacks.NavigationContainer nav,
                                  boolean[] toggle, ArrayList newData, Runnable[] tasks) {
        this.textAdapter = tAdapter;
        this.title = title;
        this.iconAdapterA = iAdapter1;
        this.icon = station;
        this.iconAdapterB = iAdapter2;
        this.keys = keys;
        this.successB = callback;
        this.navContainer = nav;
        this.boolA = toggle;
        data = newData;
        this.tasks = tasks;
    }

    /**
     * The second parameter, submit, is stored in the field title, and station becomes icon.
     * Several neighbouring parameters share a type, so a swap would compile unnoticed.
     */
    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 tAdapter,
                                               com.codename1.y.ac submit, com.codename1.y.f_2 iAdapter1,
                                               com.codename1.y.ac station, com.codename1.y.f_2 iAdapter2,
                                               String[] keys, r callback,
                                               com.jalvenix.network.callbacks.NavigationContainer nav, boolean[] toggle,
                                               ArrayList newData,
                                               Runnable[] tasks) {
        return new NavigationAltCallback(tAdapter, submit, iAdapter1, station, iAdapter2, keys, callback, nav,
            toggle, newData, tasks);
    }

    @Override
    public void a(com.codename1.y.b.a_2 item) {
        // Sends the eleven fields in declaration order, with the event as the twelfth argument.
        NetworkCore.access$5700(textAdapter, title, iconAdapterA, icon, iconAdapterB, keys, successB,
            navContainer, boolA, data, tasks, item);
    }
}
