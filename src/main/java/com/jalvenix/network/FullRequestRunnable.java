/*
 * Packages nine values so that CsvMemberTransfer.access$3900 can be run later through Runnable: an
 * owner, a string stored as url, a names array, a flag, two f_2 values, two String arrays and a
 * string stored as body. Nothing is validated or copied at creation, so nulls and the caller's own
 * arrays reach the target exactly as given.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;

final class FullRequestRunnable implements Runnable {
    private final CsvMemberTransfer owner;
    private final String url;
    private final String[] names;
    private final boolean flag;
    private final f_2 first;
    private final f_2 second;
    private final String[] firstValues;
    private final String[] secondValues;
    private final String body;

    private FullRequestRunnable(CsvMemberTransfer owner, String url, String[] names, boolean flag, f_2 first, f_2 second, String[] firstValues, String[] secondValues, String body) {
        this.owner = owner;
        this.url = url;
        this.names = names;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.body = body;
    }

    public static Runnable create(CsvMemberTransfer owner, String url, String[] names, boolean flag, f_2 first, f_2 second, String[] firstValues, String[] secondValues, String body) {
        return new FullRequestRunnable(owner, url, names, flag, first, second, firstValues, secondValues, body);
    }

    @Override
    public void run() {
        // Arguments go in exactly constructor order. Adding or reordering a field means changing
        // the constructor, create and this call together, or values will land in the wrong
        // parameters.
        CsvMemberTransfer.access$3900(owner, url, names, flag, first, second, firstValues, secondValues, body);
    }
}
