/*
 * Captures four pairs of DateField and boolean array, two ac arrays and a j. On run it forwards
 * all eleven to CallbackDispatcher.refreshDates in the constructor's order.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.DateField;

final class DispatcherRefreshTask implements Runnable {
    private final DateField dateA;
    /**
     * Each flag array follows its DateField (dateA with flagA, and so on), and this pairing must
     * stay aligned across the constructor, create and run.
     */
    private final boolean[] flagA;
    private final DateField dateB;
    private final boolean[] flagB;
    private final DateField dateC;
    private final boolean[] flagC;
    private final DateField dateD;
    private final boolean[] flagD;
    /**
     * rowsA and rowsB share a type, so swapping them compiles but passes the rows in the wrong
     * slots.
     */
    private final com.codename1.y.ac[] rowsA;
    private final com.codename1.y.ac[] rowsB;
    private final com.codename1.h.j styleProvider;

    private DispatcherRefreshTask(DateField dateA, boolean[] flagA, DateField dateB, boolean[] flagB, DateField dateC, boolean[] flagC, DateField dateD, boolean[] flagD, com.codename1.y.ac[] rowsA, com.codename1.y.ac[] rowsB, com.codename1.h.j styleProvider) {
        this.dateA = dateA;
        this.flagA = flagA;
        this.dateB = dateB;
        this.flagB = flagB;
        this.dateC = dateC;
        this.flagC = flagC;
        this.dateD = dateD;
        this.flagD = flagD;
        this.rowsA = rowsA;
        this.rowsB = rowsB;
        this.styleProvider = styleProvider;
    }

    public static Runnable create(DateField dateA, boolean[] flagA, DateField dateB, boolean[] flagB, DateField dateC, boolean[] flagC, DateField dateD, boolean[] flagD, com.codename1.y.ac[] rowsA, com.codename1.y.ac[] rowsB, com.codename1.h.j styleProvider) {
        return new DispatcherRefreshTask(dateA, flagA, dateB, flagB, dateC, flagC, dateD, flagD, rowsA, rowsB, styleProvider);
    }

    @Override
    public void run() {
        // The eleven values are passed by reference, so the arrays refreshDates receives are the
        // caller's own.
        CallbackDispatcher.refreshDates(dateA, flagA, dateB, flagB, dateC, flagC, dateD, flagD, rowsA, rowsB, styleProvider);
    }
}
