/*
 * Captures a names array, a flag and two f_2 values, and on a forwards them with its argument to
 * CsvMemberTransfer.access$4600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class NamesFormCallback implements b_2 {
    private final String[] names;
    private final boolean flag;
    private final f_2 first;
    private final f_2 second;

    private NamesFormCallback(String[] names, boolean flag, f_2 first, f_2 second) {
        this.names = names;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public static b_2 create(String[] names, boolean flag, f_2 first, f_2 second) {
        return new NamesFormCallback(names, flag, first, second);
    }

    @Override
    public void a(a_2 response) {
        // Same order as ArrayFormCallback minus the leading owner, so this target is reached with
        // no CsvMemberTransfer instance.
        CsvMemberTransfer.access$4600(names, flag, first, second, response);
    }
}
