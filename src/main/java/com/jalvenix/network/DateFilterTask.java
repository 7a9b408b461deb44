/*
 * Bundles twelve values captured at creation so that a later run() hands them, unchanged and in a
 * fixed order, to NetworkController.applyDateFilter.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.Calendar;
import java.util.Date;

final class DateFilterTask implements Runnable {
    private final NetworkController controller;
    private final com.codename1.n.f_2 filter1;
    /**
     * The Date and boolean arrays are kept by reference, not copied, so writes the caller makes to
     * them before run() are what applyDateFilter sees.
     */
    private final Date[] dates;
    private final com.codename1.y.ah panel;
    private final com.codename1.n.f_2 filter2;
    private final Calendar calendar;
    private final com.codename1.n.f_2 filter3;
    private final boolean[] flags1;
    private final r[] components;
    private final r[] listeners;
    private final boolean[] flags2;
    private final boolean[] flags3;

    private DateFilterTask(NetworkController owner, com.codename1.n.f_2 filter, Date[] dates, com.codename1.y.ah container, com.codename1.n.f_2 filter2, Calendar cal, com.codename1.n.f_2 filter3, boolean[] firstFlags, r[] componentArray, r[] listenerArray, boolean[] secondFlags, boolean[] thirdFlags) {
        controller = owner;
        filter1 = filter;
        this.dates = dates;
        panel = container;
        this.filter2 = filter2;
        calendar = cal;
        this.filter3 = filter3;
        flags1 = firstFlags;
        components = componentArray;
        listeners = listenerArray;
        flags2 = secondFlags;
        flags3 = thirdFlags;
    }

    /**
     * Arguments are stored by position and forwarded in the same positions; the three f_2 filters,
     * three boolean arrays and two r arrays share types, so swapping two of them still compiles
     * but passes each value into the other's slot of applyDateFilter.
     */
    public static Runnable create(NetworkController owner, com.codename1.n.f_2 filter, Date[] dates, com.codename1.y.ah container, com.codename1.n.f_2 filter2, Calendar cal, com.codename1.n.f_2 filter3, boolean[] firstFlags, r[] componentArray, r[] listenerArray, boolean[] secondFlags, boolean[] thirdFlags) {
        return new DateFilterTask(owner, filter, dates, container, filter2, cal, filter3, firstFlags, componentArray, listenerArray, secondFlags, thirdFlags);
    }

    @Override
    public void run() {
        NetworkController.applyDateFilter(controller, filter1, dates, panel, filter2, calendar, filter3, flags1, components, listeners, flags2, flags3);
    }
}
