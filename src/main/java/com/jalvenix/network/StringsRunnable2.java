/*
 * Defers CsvMemberTransfer.access$4700 until run, capturing two strings, each with its own
 * boolean, plus a String array.
 */
package com.jalvenix.network;

final class StringsRunnable2 implements Runnable {
    private final String first;
    private final boolean firstFlag;
    private final String second;
    private final boolean secondFlag;
    private final String[] values;

    private StringsRunnable2(String first, boolean firstFlag, String second, boolean secondFlag, String[] values) {
        this.first = first;
        this.firstFlag = firstFlag;
        this.second = second;
        this.secondFlag = secondFlag;
        this.values = values;
    }

    public static Runnable create(String first, boolean firstFlag, String second, boolean secondFlag, String[] values) {
        return new StringsRunnable2(first, firstFlag, second, secondFlag, values);
    }

    @Override
    public void run() {
        // Order is first, firstFlag, second, secondFlag, values, so each boolean travels right
        // after the string it was created with. The array is passed by reference, so the creator's
        // later edits are seen here.
        CsvMemberTransfer.access$4700(first, firstFlag, second, secondFlag, values);
    }
}
