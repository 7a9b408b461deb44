/*
 * Captures a controller, a DateField request, a Calendar, a Date array and a boolean array, and on
 * each callback event forwards all five plus the event to NetworkController.applyDateRange.
 */
package com.jalvenix.network;

import java.util.Calendar;
import java.util.Date;

final class DateRangeApplier implements com.codename1.y.b.b_2 {
    private final NetworkController controller;
    private final com.jalvenix.network.callbacks.DateField request;
    private final Calendar calendar;
    /**
     * bounds and inclusive are the caller's own arrays, so changes made through either side are
     * shared with applyDateRange on every later event.
     */
    private final Date[] bounds;
    private final boolean[] inclusive;

    private DateRangeApplier(NetworkController owner, com.jalvenix.network.callbacks.DateField dateField, Calendar cal, Date[] dates, boolean[] inclusive) {
        controller = owner;
        request = dateField;
        calendar = cal;
        bounds = dates;
        this.inclusive = inclusive;
    }

    public static com.codename1.y.b.b_2 create(NetworkController owner, com.jalvenix.network.callbacks.DateField dateField, Calendar cal, Date[] dates, boolean[] inclusive) {
        return new DateRangeApplier(owner, dateField, cal, dates, inclusive);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkController.applyDateRange(controller, request, calendar, bounds, inclusive, event);
    }
}
