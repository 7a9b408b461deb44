/*
 * Implements b_2 by keeping an owning NetworkController plus a DateField, a Calendar, a Date array
 * and a flag array, and forwarding each incoming a call with its event to
 * NetworkController.handleDateResponse. The owner is passed explicitly because the target is a
 * static method.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;

import java.util.Calendar;
import java.util.Date;

final class DateResponseHandler implements b_2 {
    private final NetworkController owner;
    private final DateField dateField;
    /**
     * The Calendar and both arrays are shared objects, not copies, so any changes made to them by
     * whatever code holds them persist across repeated events.
     */
    private final Calendar calendar;
    private final Date[] dates;
    private final boolean[] flags;

    private DateResponseHandler(NetworkController owner, DateField dateField, Calendar calendar, Date[] dates, boolean[] flags) {
        this.owner = owner;
        this.dateField = dateField;
        this.calendar = calendar;
        this.dates = dates;
        this.flags = flags;
    }

    public static b_2 create(NetworkController owner, DateField dateField, Calendar calendar, Date[] dates, boolean[] flags) {
        return new DateResponseHandler(owner, dateField, calendar, dates, flags);
    }

    @Override
    public void a(a_2 event) {
        NetworkController.handleDateResponse(owner, dateField, calendar, dates, flags, event);
    }
}
