/*
 * Each event that reaches a sends the captured screen state on to CallbackDispatcher.dispatch.
 * create builds the callback from sixteen references: date fields, one-slot flag arrays, two
 * lists, an entry array, a holder and the form. The callback adds the event last and forwards
 * everything in a fixed order. It keeps no state of its own. Because only references are stored,
 * the dispatcher and the screen share the same arrays and fields.
 */
package com.jalvenix.network;

import com.codename1.h.j;
import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;

/**
 * Callback capturing a screen's date fields, flag holders and lists and forwarding them with the
 * event to CallbackDispatcher.dispatch, not NetworkCore.
 */
final class ScheduleResultCallback implements b_2 {
    /**
     * Each boolean array is a one-slot shared holder; the six must stay in the positions
     * CallbackDispatcher.dispatch expects, since swapping two compiles but silently mixes up which
     * flag is read or set.
     */
    private final boolean[] firstFlags;
    private final boolean[] secondFlags;
    private final DateField firstField;
    private final DateField secondField;
    private final DateField thirdField;
    private final DateField fourthField;
    private final DateField fifthField;
    private final boolean[] thirdFlags;
    private final boolean[] fourthFlags;
    private final boolean[] fifthFlags;
    private final boolean[] sixthFlags;
    private final r firstList;
    private final r secondList;
    /**
     * The array is stored, not copied, so changes to its slots after create are what dispatch
     * sees.
     */
    private final ac[] entries;
    private final j holder;
    private final ExtendedForm form;

    /**
     * This constructor is private, so create is the only way to build the callback. References are
     * stored without null checks, so a null argument reaches dispatch unchanged.
     */
    private ScheduleResultCallback(final boolean[] firstFlags, final boolean[] secondFlags, final DateField firstField, final DateField secondField, final DateField thirdField, final DateField fourthField, final DateField fifthField, final boolean[] thirdFlags, final boolean[] fourthFlags, final boolean[] fifthFlags, final boolean[] sixthFlags, final r firstList, final r secondList, final ac[] entries, final j holder, final ExtendedForm form) {
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.thirdFlags = thirdFlags;
        this.fourthFlags = fourthFlags;
        this.fifthFlags = fifthFlags;
        this.sixthFlags = sixthFlags;
        this.firstList = firstList;
        this.secondList = secondList;
        this.entries = entries;
        this.holder = holder;
        this.form = form;
    }

    /**
     * The parameter order matches the constructor's exactly. The five DateField parameters share
     * one type, so swapping two of them compiles but mixes up which field dispatch reads.
     */
    public static b_2 create(final boolean[] firstFlags, final boolean[] secondFlags, final DateField firstField, final DateField secondField, final DateField thirdField, final DateField fourthField, final DateField fifthField, final boolean[] thirdFlags, final boolean[] fourthFlags, final boolean[] fifthFlags, final boolean[] sixthFlags, final r firstList, final r secondList, final ac[] entries, final j holder, final ExtendedForm form) {
        return new ScheduleResultCallback(firstFlags, secondFlags, firstField, secondField, thirdField, fourthField, fifthField, thirdFlags, fourthFlags, fifthFlags, sixthFlags, firstList, secondList, entries, holder, form);
    }

    @Override
    public void a(final a_2 event) {
        // The dispatcher gets the flag arrays themselves, so a flag it sets during one event is
        // still set at the next event.
        CallbackDispatcher.dispatch(firstFlags, secondFlags, firstField, secondField,
                thirdField, fourthField, fifthField, thirdFlags, fourthFlags, fifthFlags, sixthFlags,
                firstList, secondList, entries, holder, form, event);
    }
}
