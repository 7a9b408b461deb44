/*
 * Implements m using the same five captured values as ArrayFormCallback: owner, names, flag and
 * two f_2 values. It forwards them, followed by the incoming event, to
 * CsvMemberTransfer.access$3800.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.z.m;

final class StringFormCallback implements m {
    private final CsvMemberTransfer owner;
    private final String[] names;
    private final boolean flag;
    private final f_2 first;
    private final f_2 second;

    private StringFormCallback(CsvMemberTransfer owner, String[] names, boolean flag, f_2 first, f_2 second) {
        this.owner = owner;
        this.names = names;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public static m create(CsvMemberTransfer owner, String[] names, boolean flag, f_2 first, f_2 second) {
        return new StringFormCallback(owner, names, flag, first, second);
    }

    @Override
    public void a(Object event) {
        // The event is cast to String. A non-null event of another type throws ClassCastException,
        // while null passes through as null.
        CsvMemberTransfer.access$3800(owner, names, flag, first, second, (String) event);
    }
}
