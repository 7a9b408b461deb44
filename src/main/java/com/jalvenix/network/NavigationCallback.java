/*
 * Gives an event listener eleven fixed arguments. create builds a new instance, the constructor
 * copies each argument into a final field, and every event is forwarded with them to one static
 * NetworkCore method. It captures the same kinds of values as NavigationAltCallback; only the
 * NetworkCore method called on an event differs.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

/**
 * Listener that hands its captured adapters, icons, keys, container, flags, data and tasks, together with the event,
 * to {@link NetworkCore}.
 */
final class NavigationCallback implements com.codename1.y.b.b_2 {
    private final com.codename1.y.f_2 textAdapter;

    private final com.codename1.y.ac submitIcon;

    private final com.codename1.y.f_2 iconAdapterA;

    private final com.codename1.y.ac icon;

    /**
     * The two adapters of the same type sit on either side of icon. Their relative order is what
     * tells them apart in the forwarded call.
     */
    private final com.codename1.y.f_2 iconAdapterB;

    private final String[] keys;

    private final r successB;

    private final com.jalvenix.network.callbacks.NavigationContainer navContainer;

    /**
     * The boolean array and the ArrayList below are shared by reference, so element changes made
     * elsewhere appear on later events.
     */
    private final boolean[] boolA;

    private final ArrayList data;

    private final Runnable[] tasks;

    private NavigationCallback(com.codename1.y.f_2 tAdapter, com.codename1.y.ac submit,
                               com.codename1.y.f_2 iAdapter1, com.codename1.y.ac station,
                               com.codename1.y.f_2 iAdapter2, String[] keys, r callback,
                               com.jalvenix.network.callbacks.NavigationContainer nav,
                               boolean[] toggle, ArrayList newData, Runnable[] tasks) {
        this.textAdapter = tAdapter;
        this.submitIcon = submit;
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
     * create and the constructor take eleven parameters in identical order. Swapping two of the
     * com.codename1.y.f_2 or com.codename1.y.ac arguments would still compile.
     */
    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 tAdapter,
                                               com.codename1.y.ac submit, com.codename1.y.f_2 iAdapter1,
                                               com.codename1.y.ac station, com.codename1.y.f_2 iAdapter2,
                                               String[] keys, r callback,
                                               com.jalvenix.network.callbacks.NavigationContainer nav, boolean[] toggle,
                                               ArrayList newData,
                                               Runnable[] tasks) {
        return new NavigationCallback(tAdapter, submit, iAdapter1, station, iAdapter2, keys, callback, nav,
            toggle, newData, tasks);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // Forwards the fields in declaration order with the event appended last.
        NetworkCore.access$5600(textAdapter, submitIcon, iconAdapterA, icon, iconAdapterB, keys, successB,
            navContainer, boolA, data, tasks, event);
    }
}
